/*
 * Holds a paged coupon-list response: a message, a status and a ResultBeanX with the paging
 * counters and the coupons of the current page. Each coupon, the inner ResultBean, has getters
 * only, exposing its amount, minimum goods amount, issue and use counts, store, type and date
 * fields. The outer and page objects have setters and getters and no logic.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class CouponListInfo {

    private String message;
    /**
     * Returned as stored, so callers must handle null before reading the page.
     */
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

    public static class ResultBeanX {

        /**
         * The four counters are stored independently. Nothing checks that totalPageCount matches
         * totalCount divided by pageSize; for example, 25 coupons at 10 per page would need 3
         * pages, but whatever value was set is returned.
         */
        private int totalCount;
        private int currentPageNo;
        private int totalPageCount;
        private int pageSize;
        /**
         * Unlike the null-guarded list getters in C2CSelectCouponInfo and CategoryInfo, getResult
         * returns this list as stored, which may be null.
         */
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

        /**
         * One coupon. Its money fields are doubles, whereas C2CSelectCouponInfo holds type_money
         * and min_goods_amount as ints, so values moved between the two classes need a conversion.
         */
        public static class ResultBean {

            private int limit_num;
            /**
             * send_end_date, recognition, img_bonus and send_start_date are typed Object, so a
             * reader must check for null and for the runtime type before using them.
             */
            private Object send_end_date;
            private int can_be_edit;
            private Object recognition;
            private int is_given;
            private int create_num;
            private double type_money;
            /**
             * The use window is held as two longs, use_start_date and use_end_date, while the send
             * dates are untyped.
             */
            private long use_end_date;
            private int store_id;
            private int type_id;
            private int use_num;
            private int received_num;
            private Object img_bonus;
            private String type_name;
            private Object send_start_date;
            private double min_goods_amount;
            private int send_type;
            private long use_start_date;
            private int belong;

            public int getBelong() {
                return belong;
            }

            public int getCan_be_edit() {
                return can_be_edit;
            }

            public int getCreate_num() {
                return create_num;
            }

            public Object getImg_bonus() {
                return img_bonus;
            }

            public int getIs_given() {
                return is_given;
            }

            public int getLimit_num() {
                return limit_num;
            }

            public double getMin_goods_amount() {
                return min_goods_amount;
            }

            public int getReceived_num() {
                return received_num;
            }

            public Object getRecognition() {
                return recognition;
            }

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

            public int getType_id() {
                return type_id;
            }

            public double getType_money() {
                return type_money;
            }

            public String getType_name() {
                return type_name;
            }

            public long getUse_end_date() {
                return use_end_date;
            }

            public int getUse_num() {
                return use_num;
            }

            public long getUse_start_date() {
                return use_start_date;
            }
        }
    }
}
