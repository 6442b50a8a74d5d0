/*
 * Models an order selection: message and status wrap a ResultBean holding a BonusBean and a
 * StorepriceBean. BonusBean names one bonus by id, an integer amount and type_name, and
 * StorepriceBean gives the price breakdown as doubles. The nested beans have getters only, so this
 * code reads their values but never assigns them.
 */
package com.cysarex.app.c2c.info;

public class SelectOrderInfo {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public static class ResultBean {

        private BonusBean bonus;
        private StorepriceBean storeprice;

        public BonusBean getBonus() {
            return bonus;
        }

        public StorepriceBean getStoreprice() {
            return storeprice;
        }

        public void setBonus(BonusBean bonus) {
            this.bonus = bonus;
        }

        public void setStoreprice(StorepriceBean storeprice) {
            this.storeprice = storeprice;
        }


        public static class BonusBean {

            private int bonus_id;
            /**
             * This field is int, so it cannot hold an amount with a fraction, unlike the double
             * prices in StorepriceBean.
             */
            private int bonus_money;
            private String type_name;

            public int getBonus_id() {
                return bonus_id;
            }

            public int getBonus_money() {
                return bonus_money;
            }

            public String getType_name() {
                return type_name;
            }

        }

        /**
         * Each price part is a separate double. Nothing here sums or checks them, so needPayMoney
         * is whatever was stored, not a value computed from goodsPrice, shippingPrice and
         * discountPrice.
         */
        public static class StorepriceBean {

            /**
             * act_free_ship and is_free_ship are double rather than boolean, so callers test them
             * by numeric comparison.
             */
            private double act_free_ship;
            /**
             * This bonus_id is separate from BonusBean.bonus_id, and nothing here links or
             * compares the two.
             */
            private int bonus_id;
            private double discountPrice;
            private double goodsPrice;
            private double is_free_ship;
            private double needPayMoney;
            private double orderPrice;
            private double shippingPrice;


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
    }
}
