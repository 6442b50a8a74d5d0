/*
 * Models a store search: message and status wrap a ResultBean whose store_list holds one
 * StoreListBean per store found. Each entry carries identity, owner and contact, location text,
 * counts such as goods_num and store_collect, and scores as doubles. Unlike the favorite-store
 * model, every field here has a matching getter and setter, and each numeric setter takes the
 * field's own type, so no widening happens on assignment.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class SearchStoreResultInfo {

    private String message;
    private ResultBean result;
    private int status;


    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public static class ResultBean {
        /**
         * Null until set. The getter returns the same list that was stored, so a caller that adds
         * to it changes this object.
         */
        private List<StoreListBean> store_list;

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public void setStore_list(List<StoreListBean> store_list) {
            this.store_list = store_list;
        }

        /**
         * One store hit with no logic of its own. Each getter returns exactly what its setter last
         * stored, or the type's default (0, 0.0 or null) if it was never set.
         */
        public static class StoreListBean {

            private String attr;
            /**
             * avg_cent, praise_rate and the three credit fields are double, so a score such as 4.8
             * keeps its fraction through both setter and getter.
             */
            private double avg_cent;
            /**
             * disabled and recently are plain ints with no range check, so any int the setter
             * receives is kept as is.
             */
            private int disabled;
            private int goods_num;
            private String member_name;
            private double praise_rate;
            private int recently;

            /**
             * store_id is an int key. Nothing here checks that it is unique within store_list, so
             * duplicates are kept.
             */
            private int store_id;
            private String store_logo;
            private String store_name;
            private String store_province;
            private String store_region;
            private double store_servicecredit;
            private String tel;


            /**
             * These four fields are declared apart from the rest but handled the same way: each
             * has its own getter and a setter of the same type.
             */
            private double store_deliverycredit;
            private double store_desccredit;
            private String store_city;
            private int store_collect;

            public String getAttr() {
                return attr;
            }

            public double getAvg_cent() {
                return avg_cent;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public String getMember_name() {
                return member_name;
            }

            public double getPraise_rate() {
                return praise_rate;
            }

            public int getRecently() {
                return recently;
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

            public void setAttr(String attr) {
                this.attr = attr;
            }

            public void setAvg_cent(double avg_cent) {
                this.avg_cent = avg_cent;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setGoods_num(int goods_num) {
                this.goods_num = goods_num;
            }

            public void setMember_name(String member_name) {
                this.member_name = member_name;
            }

            public void setPraise_rate(double praise_rate) {
                this.praise_rate = praise_rate;
            }

            public void setRecently(int recently) {
                this.recently = recently;
            }

            public void setStore_city(String store_city) {
                this.store_city = store_city;
            }

            public void setStore_collect(int store_collect) {
                this.store_collect = store_collect;
            }

            public void setStore_deliverycredit(double store_deliverycredit) {
                this.store_deliverycredit = store_deliverycredit;
            }

            public void setStore_desccredit(double store_desccredit) {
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

            public void setStore_servicecredit(double store_servicecredit) {
                this.store_servicecredit = store_servicecredit;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }
        }
    }

}
