/*
 * Holds the after-sale form reply in three levels: a top-level message and status, a ResultBean
 * with the shipping state and the amount still to pay, and a list of ItemListBean goods lines.
 * Above ItemListBean there are only getters, so those values come only from reading the reply. The
 * screen writes back only through the isChecked field and setNum on each goods line.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Reply of the after-sale application form of an order (app_return/yz_getOrderCustomer.do).
 */
public class C2CApplySaleInfo {

    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /** "0" while the goods are not yet received. */
        private String ship_status;
        private double need_pay_money;
        private List<ItemListBean> itemList;

        public String getShip_status() {
            return ship_status;
        }

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /** One goods line; isChecked and num are what the user picks to return (not sent by the server). */
        public static class ItemListBean {
            /**
             * This field is public and is not in the reply, so it starts false on every parsed
             * line until the screen sets it. A fresh parse therefore starts with nothing picked.
             */
            public boolean isChecked;
            private int goods_id;
            private int item_id;
            private int product_id;
            /**
             * This is kept apart from num, because setNum overwrites num with the count the user
             * picks.
             */
            private int ship_num;
            private int num;
            private double price;
            private String image;
            private String name;

            public int getGoods_id() {
                return goods_id;
            }

            public int getItem_id() {
                return item_id;
            }

            public int getProduct_id() {
                return product_id;
            }

            public int getShip_num() {
                return ship_num;
            }

            public int getNum() {
                return num;
            }

            /**
             * This overwrites the parsed value, so once the user edits it, the count from the
             * reply is no longer held on this object.
             */
            public void setNum(int num) {
                this.num = num;
            }

            public double getPrice() {
                return price;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }
    }
}
