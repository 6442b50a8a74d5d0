/*
 * Holds the outcome of creating an order: an envelope of status, message and one ResultBean
 * carrying the order's sn, id, amounts, shipping contact and status fields. Every member is a
 * plain field with a getter and setter. No value is derived from another.
 */
package com.cysarex.app.c2c.info;

/**
 * 下单后信息Info
 */
public class C2CCreateOrderInfo {

    private int status;
    private String message;
    private ResultBean result;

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

        /**
         * payStatus (a String) and pay_status (an int) are separate fields with separate
         * accessors. Setting one leaves the other unchanged, so both must be set when they need to
         * agree.
         */
        private String payStatus;
        private int pay_status;
        private String sn;
        private String ship_addr;
        /**
         * create_time is a long here, unlike the int create_time in C2CMyOrderListInfo's
         * OrderListBean, so copying it there needs a narrowing cast.
         */
        private long create_time;
        /**
         * The amounts are doubles stored independently. Nothing here computes need_pay_money from
         * order_amount, goods_amount, shipping_amount, discount or act_discount, so each holds
         * exactly what was set, with binary floating-point rounding.
         */
        private double order_amount;
        private double goods_amount;
        private double shipping_amount;
        private double discount;
        private double act_discount;
        private double need_pay_money;
        private int order_id;
        private String ship_tel;
        private String ship_name;
        /**
         * The order's own status, separate from the outer class's status field of the same name.
         */
        private int status;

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

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        public double getOrder_amount() {
            return order_amount;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public int getPay_status() {
            return pay_status;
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

        public int getStatus() {
            return status;
        }

        public void setAct_discount(double act_discount) {
            this.act_discount = act_discount;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setDiscount(double discount) {
            this.discount = discount;
        }

        public void setGoods_amount(double goods_amount) {
            this.goods_amount = goods_amount;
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

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public void setPay_status(int pay_status) {
            this.pay_status = pay_status;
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

        public void setShipping_amount(double shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }


}
