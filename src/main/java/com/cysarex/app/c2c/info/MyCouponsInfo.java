/*
 * Models a paged list of the user's coupons: message and status wrap a ResultBeanX page, whose
 * result list holds one ResultBean per coupon. Each coupon carries money bounds as doubles, send
 * and use periods as longs, and store and type identifiers. Several setters take int while their
 * field is double or long, so values passed through them are widened and cannot carry a fraction.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class MyCouponsInfo {

    private String message;
    private ResultBeanX result;
    private int status;

    public String getMessage() {
        return message;
    }

    public ResultBeanX getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Page wrapper. currentPageNo, pageSize, totalCount and totalPageCount describe paging, and
     * result holds this page's coupons. Every getter returns the stored value, or null or 0 if it
     * was never set.
     */
    public static class ResultBeanX {

        private int currentPageNo;
        private int pageSize;
        private int totalCount;
        private int totalPageCount;
        private List<ResultBean> result;


        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public static class ResultBean{

            private double max_amount;
            private double min_amount;
            private double min_goods_amount;
            private int qx;
            /**
             * Declared Object, so a value of any type can be stored. The getter returns it with no
             * conversion.
             */
            private Object recognition;
            private long send_end_date;
            private long send_start_date;
            private int send_type;
            private int store_id;
            private String store_name;
            private int type_id;
            private double type_money;
            private String type_name;
            /**
             * These fields are long, but setUse_end_date and setUse_start_date accept only int, so
             * values above 2147483647 cannot be passed through those setters.
             */
            private long use_end_date;
            private long use_start_date;
            private int used;

            public int getQx() {
                return qx;
            }

            public Object getRecognition() {
                return recognition;
            }

            /**
             * Returns the long field as Object, so the caller gets a boxed Long rather than a long
             * and must cast or unbox it. getSend_start_date below works the same way.
             */
            public Object getSend_end_date() {
                return send_end_date;
            }

            public Object getSend_start_date() {
                return send_start_date;
            }

            public int getSend_type() {
                return send_type;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public int getType_id() {
                return type_id;
            }

            public String getType_name() {
                return type_name;
            }

            public long getUse_end_date() {
                return use_end_date;
            }

            public long getUse_start_date() {
                return use_start_date;
            }

            public int getUsed() {
                return used;
            }

            public void setQx(int qx) {
                this.qx = qx;
            }

            public void setRecognition(Object recognition) {
                this.recognition = recognition;
            }

            public void setSend_end_date(long send_end_date) {
                this.send_end_date = send_end_date;
            }

            public void setSend_start_date(long send_start_date) {
                this.send_start_date = send_start_date;
            }

            public void setSend_type(int send_type) {
                this.send_type = send_type;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setType_id(int type_id) {
                this.type_id = type_id;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            /**
             * The int argument is widened to long on assignment.
             */
            public void setUse_end_date(int use_end_date) {
                this.use_end_date = use_end_date;
            }

            public void setUse_start_date(int use_start_date) {
                this.use_start_date = use_start_date;
            }

            public void setUsed(int used) {
                this.used = used;
            }


            public double getMax_amount() {
                return max_amount;
            }

            public double getMin_amount() {
                return min_amount;
            }

            public double getMin_goods_amount() {
                return min_goods_amount;
            }

            public double getType_money() {
                return type_money;
            }

            /**
             * The int argument is widened to double, so setMax_amount(50) stores 50.0. The three
             * setters below behave the same way for their fields.
             */
            public void setMax_amount(int max_amount) {
                this.max_amount = max_amount;
            }

            public void setMin_amount(int min_amount) {
                this.min_amount = min_amount;
            }

            public void setMin_goods_amount(int min_goods_amount) {
                this.min_goods_amount = min_goods_amount;
            }

            public void setType_money(int type_money) {
                this.type_money = type_money;
            }
        }

    }
}
