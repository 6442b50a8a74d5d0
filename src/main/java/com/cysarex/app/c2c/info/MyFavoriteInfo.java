/*
 * Models the user's list of collected stores: message and status wrap a ResultBean with totalCount
 * and storelist, one StorelistBean per store. Each entry holds store identity, location text,
 * contact fields, a create_time long, and credit scores and avg as doubles. Getters return fields
 * as stored, and several setters take int for double or long fields, so the argument is widened on
 * assignment.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class MyFavoriteInfo {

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

        /**
         * Null until set. totalCount is a separate int and is not derived from the list's size, so
         * the two can differ.
         */
        private List<StorelistBean> storelist;
        private int totalCount;


        public List<StorelistBean> getStorelist() {
            return storelist;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setStorelist(List<StorelistBean> storelist) {
            this.storelist = storelist;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }


        /**
         * One collected store. avg and the three credit fields are double, but their setters take
         * int, so setAvg(4) stores 4.0 and a value such as 4.5 cannot be set through it.
         */
        public static class StorelistBean {

            private double avg;
            /**
             * This field is long; setCreate_time accepts an int, which is widened on assignment.
             */
            private long create_time;
            private int id;
            private int member_id;
            private String store_city;
            private int store_collect;
            private double store_deliverycredit;
            private double store_desccredit;
            private int store_id;
            private String store_logo;
            private String store_name;
            private String store_province;
            private String store_region;
            private double store_servicecredit;
            private String tel;
            private String uname;
            /**
             * This field has a getter but no setter in this class, unlike the other fields.
             */
            private String member_name;


            public double getAvg() {
                return avg;
            }

            public long getCreate_time() {
                return create_time;
            }

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
            }

            public String getMember_name() {
                return member_name;
            }

            public String getStore_city() {
                return store_city;
            }

            public int getStore_collect() {
                return store_collect;
            }

            public double getStore_deliverycredit() {
                return store_deliverycredit;
            }

            public double getStore_desccredit() {
                return store_desccredit;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_province() {
                return store_province;
            }

            public String getStore_region() {
                return store_region;
            }

            public double getStore_servicecredit() {
                return store_servicecredit;
            }

            public String getTel() {
                return tel;
            }

            public String getUname() {
                return uname;
            }

            /**
             * int argument widened to double: passing 3 stores 3.0.
             */
            public void setAvg(int avg) {
                this.avg = avg;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }


            public void setStore_city(String store_city) {
                this.store_city = store_city;
            }

            public void setStore_collect(int store_collect) {
                this.store_collect = store_collect;
            }

            public void setStore_deliverycredit(int store_deliverycredit) {
                this.store_deliverycredit = store_deliverycredit;
            }

            public void setStore_desccredit(int store_desccredit) {
                this.store_desccredit = store_desccredit;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setStore_province(String store_province) {
                this.store_province = store_province;
            }



            public void setStore_region(String store_region) {
                this.store_region = store_region;
            }

            public void setStore_servicecredit(int store_servicecredit) {
                this.store_servicecredit = store_servicecredit;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public void setUname(String uname) {
                this.uname = uname;
            }
        }

    }

}
