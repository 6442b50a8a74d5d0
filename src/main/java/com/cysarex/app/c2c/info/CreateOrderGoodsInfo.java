/*
 * Holds order-confirmation data grouped by store: each ResultBean pairs a store id and name with a
 * StorepriceBean of price totals and a list of GoodslistBean lines. The outer object has setters
 * and getters, and the store level has both as well. The price and goods beans expose getters only
 * and compute nothing, so every total is read exactly as stored. Reading follows the same nesting:
 * result per store, then goodslist per line, with storeprice giving that store's sums.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class CreateOrderGoodsInfo {

    private String message;
    private int status;
    /**
     * Returned as stored by getResult, with no empty-list default, so it may be null.
     */
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResultBean {

        /**
         * Store-level sums sit here, separate from the per-line prices in goodslist. Nothing in
         * this class recomputes them from the lines, so the two can differ if only one side
         * changes.
         */
        private StorepriceBean storeprice;
        private int store_id;
        private String store_name;
        private List<GoodslistBean> goodslist;

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public StorepriceBean getStoreprice() {
            return storeprice;
        }

        public void setGoodslist(List<GoodslistBean> goodslist) {
            this.goodslist = goodslist;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setStoreprice(StorepriceBean storeprice) {
            this.storeprice = storeprice;
        }

        /**
         * Totals for one store. getNeedPayMoney returns the stored needPayMoney field, unlike
         * CreateOrderGoodsInfo2, whose getter derives the amount from the goods, shipping and
         * discount prices.
         */
        public static class StorepriceBean {

            private int bonus_id;
            private double actDiscount;
            private double discountPrice;
            private int gift_id;
            private double needPayMoney;
            private double goodsPrice;
            private double shippingPrice;
            private double orderPrice;
            /**
             * act_free_ship and is_free_ship are held as doubles, so a value stored as 1 reads
             * back as 1.0, and comparisons against it are numeric.
             */
            private double act_free_ship;
            private double is_free_ship;

            public double getActDiscount() {
                return actDiscount;
            }

            public double getAct_free_ship() {
                return act_free_ship;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public int getGift_id() {
                return gift_id;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public double getIs_free_ship() {
                return is_free_ship;
            }

            public double getNeedPayMoney() {
                return needPayMoney;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            public double getShippingPrice() {
                return shippingPrice;
            }
        }

        /**
         * One goods line of a store. It repeats store_id and store_name, which are stored per line
         * and not checked against the enclosing ResultBean.
         */
        public static class GoodslistBean {

            private String image_default;
            private int goods_transfee_charge;
            private String name;
            private int goods_type;
            private int product_id;
            private String sn;
            private int num;
            private int id;
            private int store_id;
            private String store_name;
            private int itemtype;
            private int catid;
            private int goods_id;

            private double mktprice;
            private String unit;

            private double price;
            /**
             * subtotal and coupPrice are returned as stored. Nothing here multiplies price by num,
             * so for price 12.5 and num 4 the bean gives whatever subtotal was set rather than
             * computing 50.0.
             */
            private double subtotal;
            private double coupPrice;

            public String getImage_default() {
                return image_default;
            }

            public int getCatid() {
                return catid;
            }

            public double getCoupPrice() {
                return coupPrice;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getGoods_transfee_charge() {
                return goods_transfee_charge;
            }

            public int getGoods_type() {
                return goods_type;
            }

            public int getId() {
                return id;
            }

            public int getItemtype() {
                return itemtype;
            }

            public double getMktprice() {
                return mktprice;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public double getPrice() {
                return price;
            }

            public int getProduct_id() {
                return product_id;
            }

            public String getSn() {
                return sn;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public double getSubtotal() {
                return subtotal;
            }

            public String getUnit() {
                return unit;
            }
        }
    }
}
