/*
 * Holds a status, a message and a list of ResultBean groups. Each group carries a supplier id and
 * name, price amounts, an edit flag and a list of GiftListBean lines, and each line carries its
 * quantity, stock, price and flags. Apart from isOverCount, which compares two fields, every
 * method only stores or returns a value, so group totals are never recomputed from their lines.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class CartListInfo {

    private int status;
    private String message;
    /**
     * result here is a List rather than a single object. It is null until setResult is called, and
     * an empty list and null are separate cases for callers to handle.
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

        private int supplier_id;
        private String name;
        private double price;
        private double carriage;
        private double meet_exempt;
        /**
         * total_price is stored, not summed. Changing a line's buy_num or price does not update
         * it, so code that edits quantities must recompute or refetch it.
         */
        private double total_price;
        private int status;
        private int type;
        /**
         * The group and each of its lines keep separate isEdit flags, and nothing here passes a
         * change from one to the others. Switching a group and its lines therefore takes a setEdit
         * call on each.
         */
        private boolean isEdit;
        private List<GiftListBean> giftList;

        public double getCarriage() {
            return carriage;
        }

        public List<GiftListBean> getGiftList() {
            return giftList;
        }

        public double getMeet_exempt() {
            return meet_exempt;
        }

        public String getName() {
            return name;
        }

        public double getPrice() {
            return price;
        }

        public int getStatus() {
            return status;
        }

        public int getSupplier_id() {
            return supplier_id;
        }

        public double getTotal_price() {
            return total_price;
        }

        public int getType() {
            return type;
        }

        public boolean isEdit() {
            return isEdit;
        }

        public void setCarriage(double carriage) {
            this.carriage = carriage;
        }

        public void setEdit(boolean edit) {
            isEdit = edit;
        }

        public void setGiftList(List<GiftListBean> giftList) {
            this.giftList = giftList;
        }

        public void setMeet_exempt(double meet_exempt) {
            this.meet_exempt = meet_exempt;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSupplier_id(int supplier_id) {
            this.supplier_id = supplier_id;
        }

        public void setTotal_price(double total_price) {
            this.total_price = total_price;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One line of a group. shopcart_id is a String while the other ids are ints.
         */
        public static class GiftListBean {

            private String shopcart_id;
            private int user_id;
            private String user_name;
            private int supplier_id;
            private String supplier_name;
            private int gift_id;
            private String gift_name;
            private int buy_num;
            private int is_check;
            private int status;
            private String cover;
            /**
             * newNum has its own getter and setter beside buy_num, and the class never copies one
             * into the other.
             */
            private int newNum;
            private boolean isEdit;
            private int surplus_stock;
            private int gift_type;
            /**
             * Each line's price is separate from its group's price, and the class keeps no
             * relation between them.
             */
            private double price;
            private boolean isOverCount;

            public int getBuy_num() {
                return buy_num;
            }

            public String getCover() {
                return cover;
            }

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public int getGift_type() {
                return gift_type;
            }

            public int getIs_check() {
                return is_check;
            }

            public int getNewNum() {
                return newNum;
            }

            public double getPrice() {
                return price;
            }

            public String getShopcart_id() {
                return shopcart_id;
            }

            public int getStatus() {
                return status;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public int getSurplus_stock() {
                return surplus_stock;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isEdit() {
                return isEdit;
            }

            /**
             * Computes the answer from buy_num and surplus_stock on every call. For example,
             * buy_num 3 with surplus_stock 2 gives true, while 2 with 2 gives false because
             * equality passes. Since it reads buy_num and not newNum, a quantity held only in
             * newNum is not checked.
             */
            public boolean isOverCount() {
                return buy_num> surplus_stock;
            }

            public void setBuy_num(int buy_num) {
                this.buy_num = buy_num;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setEdit(boolean edit) {
                isEdit = edit;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_type(int gift_type) {
                this.gift_type = gift_type;
            }

            public void setIs_check(int is_check) {
                this.is_check = is_check;
            }

            public void setNewNum(int newNum) {
                this.newNum = newNum;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setShopcart_id(String shopcart_id) {
                this.shopcart_id = shopcart_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public void setSurplus_stock(int surplus_stock) {
                this.surplus_stock = surplus_stock;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }
}
