/*
 * Holds a page of sale activities: a status and message around a result with a page count and a
 * list of activity entries. Each entry has names, a price, limits, counters, a location and
 * several times. All three classes implement Serializable, so the whole tree can go through Java
 * serialization, for example into an Android Bundle as a Serializable extra. Values are only
 * stored, and no field is checked against another.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape. Adding or
 * removing fields changes it and makes earlier serialized forms unreadable.
 */
public class SaleActionListInfo implements Serializable {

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
     * Also Serializable, so writing a SaleActionListInfo carries the result and its list along.
     */
    public static class ResultBean implements Serializable {
        private int total_page;
        /**
         * Serialization of this field succeeds only if the list instance held at runtime is itself
         * serializable, as ArrayList is; a null field serializes fine.
         */
        private List<ActivityListBean> activity_list;

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * One activity. Province, city and region ids are stored beside their names with no lookup
         * between them.
         */
        public static class ActivityListBean  implements Serializable{

            private String activity_banner;
            /**
             * Held as a long, but setActivity_end_time takes an int that widens into it, so values
             * set through that setter stay within the int range.
             */
            private long activity_end_time;
            private int activity_id;
            private String activity_name;
            /**
             * The price as a double, subject to binary rounding. It is kept apart from bd, which
             * is an int.
             */
            private double activity_price;
            private int activity_type;
            private int bd;
            /**
             * buy_max_count, store and ticket_count are independent ints; nothing here caps a
             * purchase at store or at buy_max_count.
             */
            private int buy_max_count;
            private int disabled;
            private String info;
            /**
             * name and activity_name are separate strings, as are username and user_id; none of
             * them is derived from another.
             */
            private String name;
            /**
             * Same pattern as activity_end_time: a long field written through an int setter.
             */
            private long sales_end_time;
            private int status;
            private int store;
            private int ticket_count;
            private int user_id;
            private String username;
            private String address;
            private String city;
            private int city_id;
            private String province;
            /**
             * The ids default to 0 when unset, and the matching province, city and region names
             * default to null.
             */
            private int province_id;
            private String region;
            private int region_id;
            /**
             * Another long time field, with no link to activity_end_time or sales_end_time.
             */
            private long show_start_time;

            public String getActivity_banner() {
                return activity_banner;
            }

            public long getActivity_end_time() {
                return activity_end_time;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public double getActivity_price() {
                return activity_price;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public int getBd() {
                return bd;
            }

            public int getBuy_max_count() {
                return buy_max_count;
            }

            public int getDisabled() {
                return disabled;
            }

            public String getInfo() {
                return info;
            }

            public String getName() {
                return name;
            }

            public long getSales_end_time() {
                return sales_end_time;
            }

            public int getStatus() {
                return status;
            }

            public int getStore() {
                return store;
            }

            public int getTicket_count() {
                return ticket_count;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public String getAddress() {
                return address;
            }

            public String getCity() {
                return city;
            }

            public int getCity_id() {
                return city_id;
            }

            public String getProvince() {
                return province;
            }

            public int getProvince_id() {
                return province_id;
            }

            public String getRegion() {
                return region;
            }

            public int getRegion_id() {
                return region_id;
            }

            public long getShow_start_time() {
                return show_start_time;
            }

            public void setActivity_banner(String activity_banner) {
                this.activity_banner = activity_banner;
            }

            public void setActivity_end_time(int activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public void setActivity_price(double activity_price) {
                this.activity_price = activity_price;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public void setBd(int bd) {
                this.bd = bd;
            }

            public void setBuy_max_count(int buy_max_count) {
                this.buy_max_count = buy_max_count;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSales_end_time(int sales_end_time) {
                this.sales_end_time = sales_end_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStore(int store) {
                this.store = store;
            }

            public void setTicket_count(int ticket_count) {
                this.ticket_count = ticket_count;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }
        }
    }
}
