/*
 * Holds a pending-order response: status, message and a list of ResultBean groups. Each group
 * carries four price fields, a type, a name, a supplier_id, a status and a list of GiftListBean
 * lines. All three classes implement Serializable and hold only Strings, primitives and Lists.
 * Whole instances can therefore go through Java serialization, provided the List objects set into
 * them are serializable too. No amount is computed here: every price field is stored as given and
 * never checked against the lines' price and buy_num.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and bytes written before such a change then fail to deserialize
 * with InvalidClassException.
 */
public class WaitOrderInfo implements Serializable{

    private String message;
    private int status;
    /**
     * getResult returns this stored list itself, or null until setResult runs.
     */
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }


    /**
     * Being nested does not make it serializable on its own. Without implements Serializable here,
     * serializing a WaitOrderInfo whose result list holds any ResultBean would throw
     * NotSerializableException.
     */
    public static class ResultBean implements Serializable{

        /**
         * These doubles are stored exactly as set; total_price is not derived from price, carriage
         * or meet_exempt, so the four can disagree.
         */
        private double total_price;
        private double price;
        private double meet_exempt;
        private double carriage;
        private int type;
        private String name;
        private List<GiftListBean> giftList;
        /**
         * supplier_id exists both on the group and on each gift line, and nothing keeps the two
         * equal.
         */
        private int supplier_id;
        private int status;

        public int getSupplier_id() {
            return supplier_id;
        }

        public int getStatus() {
            return status;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Returns only the stored value and does not sum giftList; a group with gift lines can
         * still report 0.0 if total_price was never set.
         */
        public double getTotal_price() {
            return total_price;


        }

        public double getPrice() {
            return price;
        }

        public double getMeet_exempt() {
            return meet_exempt;
        }

        public double getCarriage() {
            return carriage;
        }

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setMeet_exempt(double meet_exempt) {
            this.meet_exempt = meet_exempt;
        }

        public void setCarriage(double carriage) {
            this.carriage = carriage;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        /**
         * Needs its own Serializable for the same reason as ResultBean, since giftList elements
         * are written with the group.
         */
        public static class GiftListBean implements Serializable {

            private int user_id;
            private String supplier_name;
            private int buy_num;
            private int status;
            private int gift_id;
            private int gift_type;
            private String user_name;
            private int supplier_id;
            private String cover;
            /**
             * shopcart_id is a String while the other ids in this class are ints, so comparing it
             * with them needs a conversion.
             */
            private String shopcart_id;
            /**
             * Multiplying this double by buy_num gives approximate results: for example, 0.1 times
             * 3 yields 0.30000000000000004, so rounding is up to the caller.
             */
            private double price;
            private String gift_name;
            /**
             * is_check is an int, not a boolean, and its setter accepts any value.
             */
            private int is_check;
            /**
             * surplus_stock is not compared with buy_num here; a line may hold a buy_num larger
             * than surplus_stock.
             */
            private int surplus_stock;

            public int getUser_id() {
                return user_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public int getBuy_num() {
                return buy_num;
            }

            public int getStatus() {
                return status;
            }

            public int getGift_id() {
                return gift_id;
            }

            public int getGift_type() {
                return gift_type;
            }

            public String getUser_name() {
                return user_name;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public String getCover() {
                return cover;
            }

            public String getShopcart_id() {
                return shopcart_id;
            }

            public double getPrice() {
                return price;
            }

            public String getGift_name() {
                return gift_name;
            }

            public int getIs_check() {
                return is_check;
            }

            public int getSurplus_stock() {
                return surplus_stock;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setShopcart_id(String shopcart_id) {
                this.shopcart_id = shopcart_id;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public void setSurplus_stock(int surplus_stock) {
                this.surplus_stock = surplus_stock;
            }
        }
    }
}
