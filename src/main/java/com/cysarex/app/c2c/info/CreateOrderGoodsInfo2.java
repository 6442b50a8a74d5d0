/*
 * Holds a second shape of order-confirmation data, grouped by store like CreateOrderGoodsInfo but
 * adding a list of shipping options and a selected shipping type id per store. StorepriceBean here
 * also carries coupon details (type_money, min_goods_amount, type_name). Its getNeedPayMoney
 * computes the amount from three stored prices instead of returning the stored field. Apart from
 * that one getter, the nested beans only return their fields.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class CreateOrderGoodsInfo2 {

    private String message;
    private int status;
    /**
     * May be null; getResult returns it without an empty default.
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
         * shiptypeid is stored as a plain int; nothing here checks that it equals the type_id of
         * an entry in shiplist.
         */
        private int shiptypeid;
        private int store_id;
        private StorepriceBean storeprice;
        private String store_name;
        private List<ShiplistBean> shiplist;
        private List<GoodslistBean> goodslist;

        public List<GoodslistBean> getGoodslist() {
            return goodslist;
        }

        public List<ShiplistBean> getShiplist() {
            return shiplist;
        }

        public int getShiptypeid() {
            return shiptypeid;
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

        public void setShiplist(List<ShiplistBean> shiplist) {
            this.shiplist = shiplist;
        }

        public void setShiptypeid(int shiptypeid) {
            this.shiptypeid = shiptypeid;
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

        public static class StorepriceBean {

            private double shippingPrice;
            /**
             * getNeedPayMoney does not return this stored value; it ignores it and recomputes.
             */
            private double needPayMoney;
            private int bonus_id;
            private double discountPrice;
            private double goodsPrice;
            private double is_free_ship;
            private double type_money;
            private double min_goods_amount;
            private String type_name;
            private double act_free_ship;

            public double getAct_free_ship() {
                return act_free_ship;
            }

            public int getBonus_id() {
                return bonus_id;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public double getGoodsPrice() {
                return goodsPrice;
            }

            public double getIs_free_ship() {
                return is_free_ship;
            }

            public double getMin_goods_amount() {
                return min_goods_amount;
            }

            /**
             * Computed on each call as goodsPrice plus shippingPrice minus discountPrice, so it
             * follows those fields and not the stored needPayMoney. For goodsPrice 100.0,
             * shippingPrice 8.0 and discountPrice 15.0 it returns 93.0. type_money and
             * act_free_ship do not enter the sum, and the result goes below zero when
             * discountPrice exceeds the other two combined.
             */
            public double getNeedPayMoney() {
                return goodsPrice + shippingPrice - discountPrice;
            }

            public double getShippingPrice() {
                return shippingPrice;
            }

            public double getOrderPrice() {
                return orderPrice;
            }

            /**
             * Declared after its getter, which Java allows; it is read as stored and not derived
             * from the other prices.
             */
            private double orderPrice;

            public double getType_money() {
                return type_money;
            }

            public String getType_name() {
                return type_name;
            }
        }

        /**
         * One shipping option with a name, a type_id and its price as a double.
         */
        public static class ShiplistBean {

            private double shipPrice;
            private String name;
            private int type_id;

            public String getName() {
                return name;
            }

            public double getShipPrice() {
                return shipPrice;
            }

            public int getType_id() {
                return type_id;
            }
        }

        /**
         * A lighter goods line than in CreateOrderGoodsInfo: it has no subtotal or store fields,
         * but an extra re_image string beside image_default.
         */
        public static class GoodslistBean {

            private String image_default;
            private String re_image;
            private double price;
            private int product_id;
            private int num;
            private String name;
            private int id;
            private int goods_id;

            public String getImage_default() {
                return image_default;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getId() {
                return id;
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

            public String getRe_image() {
                return re_image;
            }
        }
    }
}
