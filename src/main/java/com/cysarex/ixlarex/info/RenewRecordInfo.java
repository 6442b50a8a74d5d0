/*
 * Holds a paged list of renewal records: a status and message around a result with current and
 * total page numbers and a list of entries. Each entry keeps its times twice, once as a String and
 * once as an int, along with payment amounts, status codes and an sn. The classes only store
 * values, and no field is derived from another, so the paired forms can differ.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * The outer status belongs to the response as a whole and is separate from each record's status
 * and pay_status.
 */
public class RenewRecordInfo {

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

    /**
     * Paging block. current_page is not checked against total_page, and data holds only the
     * entries given.
     */
    public static class ResultBean {

        private int current_page;
        private int total_page;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * One record. Strings such as start_time sit beside ints such as startTime, and each field
         * in a pair is set through its own setter.
         */
        public static class DataBean {

            private int annual_id;
            /**
             * The String form paired with the int createTime. Its accessors keep the same
             * spelling, getCreata_time and setCreata_time.
             */
            private String creata_time;
            /**
             * An int, so the largest value it can hold is 2147483647; anything larger cannot be
             * stored here.
             */
            private int createTime;
            private int endTime;
            private String end_time;
            /**
             * An int here, as in RenewCharge1Info, where is_first is a public field.
             */
            private int is_first;
            /**
             * need_pay_money and pay_money are both doubles held apart, and nothing computes one
             * from the other. As doubles they carry binary rounding, so a value such as 0.1 is not
             * stored exactly.
             */
            private double need_pay_money;
            private int payTime;

            private int pay_bd;
            private double pay_money;
            /**
             * pay_status and status are separate int codes, so a record can carry different values
             * in each.
             */
            private int pay_status;
            private String pay_time;
            private String pay_type;
            /**
             * Returned as stored and possibly null, unlike RenewCharge1Info.getSn, which maps null
             * to "".
             */
            private String sn;

            /**
             * startTime and endTime are ints like createTime, with the same range limit.
             */
            private int startTime;
            private String start_time;
            private int status;
            private int user_id;
            private String user_name;

            public int getAnnual_id() {
                return annual_id;
            }

            public String getCreata_time() {
                return creata_time;
            }

            public int getCreateTime() {
                return createTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getIs_first() {
                return is_first;
            }

            public double getNeed_pay_money() {
                return need_pay_money;
            }

            public int getPayTime() {
                return payTime;
            }

            public int getPay_bd() {
                return pay_bd;
            }

            public double getPay_money() {
                return pay_money;
            }

            public int getPay_status() {
                return pay_status;
            }

            public String getPay_time() {
                return pay_time;
            }

            public String getPay_type() {
                return pay_type;
            }

            public String getSn() {
                return sn;
            }

            public int getStartTime() {
                return startTime;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setAnnual_id(int annual_id) {
                this.annual_id = annual_id;
            }

            public void setCreata_time(String creata_time) {
                this.creata_time = creata_time;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setIs_first(int is_first) {
                this.is_first = is_first;
            }

            public void setNeed_pay_money(double need_pay_money) {
                this.need_pay_money = need_pay_money;
            }

            public void setPayTime(int payTime) {
                this.payTime = payTime;
            }

            public void setPay_money(double pay_money) {
                this.pay_money = pay_money;
            }

            public void setPay_status(int pay_status) {
                this.pay_status = pay_status;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public void setPay_type(String pay_type) {
                this.pay_type = pay_type;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(int status) {
                this.status = status;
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
