/*
 * Holds a paged list of activities with plain getters and setters and no logic. An outer message
 * and status wrap a ResultBean with total_page and a list of ActivityListBean entries. Each entry
 * carries the activity fields of ActionDetailInfo except country, plus status, username, name and
 * sell_total. Unlike the two detail beans, its two end times are longs whose setters also take
 * longs. Unset objects and lists read as null, and unset numbers as 0.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class ActionManageListInfo {

    /**
     * message and status sit outside result, so they stay readable when result is null.
     */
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
         * Spelled total_page here but totalPage in ActionCheckRecordListInfo; the accessors follow
         * each spelling.
         */
        private int total_page;
        /**
         * Stored and returned by reference, so a caller's edits to the returned list show up here.
         */
        private List<ActivityListBean> activity_list;

        public int getTotal_page() {
            return total_page;
        }

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        /**
         * One activity in the page; it has no country field, unlike the detail beans in the other
         * info classes.
         */
        public static class ActivityListBean {

            private String activity_name;
            private int user_id;
            private String address;
            private int ticket_count;
            private int activity_type;
            /**
             * Entry-level status, separate from the outer status field.
             */
            private int status;
            private String city;
            private int bd;
            private String region;
            private String info;
            /**
             * The price is a double, so decimal fractions such as 0.1 are held as nearby binary
             * values rather than exactly.
             */
            private double activity_price;
            private String province;
            /**
             * username and name are two separate Strings, and nothing here relates them.
             */
            private String username;
            private String activity_banner;
            private int disabled;
            /**
             * sell_total is an int stored as given; nothing here compares it with ticket_count or
             * store.
             */
            private int sell_total;
            /**
             * Each id is stored independently of the matching region, city or province name.
             */
            private int region_id;
            private int buy_max_count;
            private String name;
            private int activity_id;
            private int city_id;
            private int province_id;
            private int store;
            /**
             * Both end times are longs with long-taking setters, so the full long range is kept;
             * for example, 1,700,000,000,000 is stored unchanged.
             */
            private long activity_end_time;
            private long sales_end_time;

            public String getActivity_name() {
                return activity_name;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getAddress() {
                return address;
            }

            public int getTicket_count() {
                return ticket_count;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public int getStatus() {
                return status;
            }

            public String getCity() {
                return city;
            }

            public int getBd() {
                return bd;
            }

            public String getRegion() {
                return region;
            }

            public String getInfo() {
                return info;
            }

            public double getActivity_price() {
                return activity_price;
            }

            public String getProvince() {
                return province;
            }

            public String getUsername() {
                return username;
            }

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getSell_total() {
                return sell_total;
            }

            public int getRegion_id() {
                return region_id;
            }

            public int getBuy_max_count() {
                return buy_max_count;
            }

            public String getName() {
                return name;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public int getCity_id() {
                return city_id;
            }

            public int getProvince_id() {
                return province_id;
            }

            public int getStore() {
                return store;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setTicket_count(int ticket_count) {
                this.ticket_count = ticket_count;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setBd(int bd) {
                this.bd = bd;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setActivity_price(double activity_price) {
                this.activity_price = activity_price;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public void setActivity_banner(String activity_banner) {
                this.activity_banner = activity_banner;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public void setBuy_max_count(int buy_max_count) {
                this.buy_max_count = buy_max_count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public void setStore(int store) {
                this.store = store;
            }

            /**
             * These accessors come after the rest but behave like them, reading and writing the
             * long fields directly.
             */
            public long getActivity_end_time() {
                return activity_end_time;
            }

            public void setActivity_end_time(long activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public long getSales_end_time() {
                return sales_end_time;
            }

            public void setSales_end_time(long sales_end_time) {
                this.sales_end_time = sales_end_time;
            }
        }
    }
}
