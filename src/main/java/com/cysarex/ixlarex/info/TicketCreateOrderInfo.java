/*
 * Holds the reply to creating a ticket order: a message, a status and a result that wraps a single
 * OrderBean. Because of this nesting, the order is reached as getResult().getOrder(), and each
 * step yields null until its setter has run. All members only store and return values, so the
 * numbers in the order are whatever was put there.
 */
package com.cysarex.ixlarex.info;

public class TicketCreateOrderInfo {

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

        private OrderBean order;

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        /**
         * Order record; pay_price, pay_time and pay_type are typed Object, so they can hold a
         * value of any type, or null.
         */
        public static class OrderBean {

            private int activity_id;
            private int buy_count;
            /**
             * create_time is an int, so it cannot hold values above 2147483647.
             */
            private int create_time;
            private int order_id;
            /**
             * order_price is a double, while pay_price is an untyped Object, so reading pay_price
             * as a number needs an instanceof check or cast by the caller.
             */
            private double order_price;
            private int order_status;
            private Object pay_price;
            /**
             * pay_status and order_status are bare ints with no named values defined in this
             * class.
             */
            private int pay_status;
            private Object pay_time;
            private Object pay_type;
            /**
             * sn is a String identifier held alongside the int order_id; nothing here links the
             * two.
             */
            private String sn;
            private int user_id;

            public int getActivity_id() {
                return activity_id;
            }

            public int getBuy_count() {
                return buy_count;
            }

            public int getCreate_time() {
                return create_time;
            }

            public int getOrder_id() {
                return order_id;
            }

            public double getOrder_price() {
                return order_price;
            }

            public int getOrder_status() {
                return order_status;
            }

            public Object getPay_price() {
                return pay_price;
            }

            public int getPay_status() {
                return pay_status;
            }

            public Object getPay_time() {
                return pay_time;
            }

            public Object getPay_type() {
                return pay_type;
            }

            public String getSn() {
                return sn;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setBuy_count(int buy_count) {
                this.buy_count = buy_count;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setOrder_price(double order_price) {
                this.order_price = order_price;
            }

            public void setOrder_status(int order_status) {
                this.order_status = order_status;
            }

            public void setPay_price(Object pay_price) {
                this.pay_price = pay_price;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public void setPay_time(Object pay_time) {
                this.pay_time = pay_time;
            }

            public void setPay_type(Object pay_type) {
                this.pay_type = pay_type;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }
        }
    }
}
