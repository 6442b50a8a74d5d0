/*
 * Holds one order-detail response as plain data: a message, an integer status and a ResultBean
 * with the order's amounts, shipping contact, store, status code and ordered items. Callers fill
 * it through the setters and read it through the getters. Apart from getStateStr, which turns the
 * numeric order status into a display label, no method computes anything. The outer status and
 * ResultBean.status are separate fields, so one can be set without the other. The nested
 * ItemListBean is one line of the order.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class C2COrderDetailInfo {

    private String message;
    /**
     * Null until setResult is called; getResult returns it as stored, with no empty default.
     */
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

    /**
     * One order. Money values are stored as doubles, ids and counters as ints, and create_time in
     * a long.
     */
    public static class ResultBean {

        /**
         * Stored as given; nothing in this class derives it from goods_amount, shipping_amount and
         * the discounts.
         */
        private double need_pay_money;
        private int status;
        private int total;
        private String payment_name;
        private double act_discount;
        private String ship_tel;
        private String logi_name;
        private double shipping_amount;
        private double order_amount;
        private double discount;
        private String sn;
        private double goods_amount;
        private int sell_id;
        private String ship_addr;
        private long create_time;
        private String ship_name;
        private int sellstatus;
        private String remark;
        /**
         * getItem_list returns this list as stored, so it is null until setItem_list runs, and the
         * caller shares the same list object with this bean.
         */
        private List<ItemListBean> item_list;
        private int order_id;
        private int store_disabled;
        /**
         * Kept apart from status: setStatus_str and getStatus_str only store and return it, and
         * getStateStr never reads it, so the two can disagree if only one is set.
         */
        private String status_str;
        private int store_id;
        private String store_name;

        public double getAct_discount() {
            return act_discount;
        }

        public long getCreate_time() {
            return create_time;
        }

        public double getDiscount() {
            return discount;
        }

        public double getGoods_amount() {
            return goods_amount;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public String getLogi_name() {
            return logi_name;
        }

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        public double getOrder_amount() {
            return order_amount;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPayment_name() {
            return payment_name;
        }

        public String getRemark() {
            return remark;
        }

        public int getSell_id() {
            return sell_id;
        }

        public int getSellstatus() {
            return sellstatus;
        }

        public String getShip_addr() {
            return ship_addr;
        }

        public String getShip_name() {
            return ship_name;
        }

        public String getShip_tel() {
            return ship_tel;
        }

        public double getShipping_amount() {
            return shipping_amount;
        }

        public String getSn() {
            return sn;
        }

        /**
         * Maps the numeric status to a fixed Chinese label through a switch. Codes 1, 2, 3, 5, 6
         * and 7 each have a case, and any other value keeps the starting label, which is the same
         * text as case 6. For example, status 4 or 0 matches no case and returns the same label as
         * status 6, while status 3 returns the label set in case 3. The result never depends on
         * status_str.
         */
        public String getStateStr() {
            String stateStr = "交易结束";
            switch (status) {
                case 1:
                    stateStr = "待付款";
                    break;
                case 2:
                    stateStr = "待发货";
                    break;
                case 3:
                    stateStr = "待收货";
                    break;
                case 5:
                    stateStr = "已完成";
                    break;
                case 6:
                    stateStr = "交易结束";
                    break;
                case 7:
                    stateStr = "申请售后";
                    break;
            }
            return stateStr;
        }

        public int getStatus() {
            return status;
        }

        public int getTotal() {
            return total;
        }

        public void setAct_discount(int act_discount) {
            this.act_discount = act_discount;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setDiscount(int discount) {
            this.discount = discount;
        }

        public void setGoods_amount(double goods_amount) {
            this.goods_amount = goods_amount;
        }

        public void setItem_list(List<ItemListBean> item_list) {
            this.item_list = item_list;
        }

        public void setNeed_pay_money(double need_pay_money) {
            this.need_pay_money = need_pay_money;
        }

        public void setOrder_amount(double order_amount) {
            this.order_amount = order_amount;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPayment_name(String payment_name) {
            this.payment_name = payment_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setSellstatus(int sellstatus) {
            this.sellstatus = sellstatus;
        }

        public void setShip_addr(String ship_addr) {
            this.ship_addr = ship_addr;
        }

        public void setShip_name(String ship_name) {
            this.ship_name = ship_name;
        }

        public void setShip_tel(String ship_tel) {
            this.ship_tel = ship_tel;
        }

        public void setShipping_amount(int shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        /**
         * Sets only this order's status, the value getStateStr switches on; the response-level
         * status in the outer class is a different field.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getStore_disabled() {
            return store_disabled;
        }

        public String getStatus_str() {
            return status_str;
        }

        public void setStatus_str(String status_str) {
            this.status_str = status_str;
        }

        public void setStore_disabled(int store_disabled) {
            this.store_disabled = store_disabled;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        /**
         * One ordered item with goods id, unit price, name, image and quantity. Nothing here
         * multiplies price by num, so any line total has to be computed by the caller.
         */
        public static class ItemListBean {
            private int goods_id;
            private double price;
            private String name;
            private String img;
            private int num;

            public int getGoods_id() {
                return goods_id;
            }

            public String getImg() {
                return img;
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

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
