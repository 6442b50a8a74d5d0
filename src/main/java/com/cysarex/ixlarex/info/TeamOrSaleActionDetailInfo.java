/*
 * Holds one reply about an activity as a tree of plain objects: an outer envelope with a message,
 * a status code and a result, and a result that carries one ActivityDetailBean, two purchase
 * counts, a status of its own and a list of ShowListBean entries. No method computes anything:
 * every getter returns its field as stored and every setter replaces it, so whatever fills the
 * tree decides all values. Unset numeric fields read as zero and the boolean as false. Unset
 * object and list fields read as null, so callers must check result, activity_detail and show_list
 * before walking into them.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class TeamOrSaleActionDetailInfo {


    private String message;
    private ResultBean result;
    /**
     * Status of the whole reply, kept apart from ResultBean.status, which a caller reaches through
     * getResult().getStatus().
     */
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
     * Payload of the reply; no constructor creates one, so getResult returns null until setResult
     * runs.
     */
    public static class ResultBean {


        private ActivityDetailBean activity_detail;
        /**
         * Nothing here relates already_bought_count to can_bought_count; any comparison between
         * them is left to the caller.
         */
        private int already_bought_count;
        private int can_bought_count;
        /**
         * Null until setShow_list runs; getShow_list passes that null straight through rather than
         * substituting an empty list.
         */
        private List<ShowListBean> show_list;
        private int status;

        public ActivityDetailBean getActivity_detail() {
            return activity_detail;
        }

        public int getAlready_bought_count() {
            return already_bought_count;
        }

        public int getCan_bought_count() {
            return can_bought_count;
        }

        /**
         * Returns the stored reference itself with no copy, so a caller that adds to or clears the
         * returned list changes this bean's list.
         */
        public List<ShowListBean> getShow_list() {
            return show_list;
        }

        public int getStatus() {
            return status;
        }

        public void setActivity_detail(ActivityDetailBean activity_detail) {
            this.activity_detail = activity_detail;
        }

        public void setAlready_bought_count(int already_bought_count) {
            this.already_bought_count = already_bought_count;
        }

        public void setCan_bought_count(int can_bought_count) {
            this.can_bought_count = can_bought_count;
        }

        public void setShow_list(List<ShowListBean> show_list) {
            this.show_list = show_list;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Detail block of one activity, stored under activity_detail; its time fields are int,
         * while ShowListBean keeps its times as long.
         */
        public static class ActivityDetailBean {

            private String activity_banner;
            private int activity_end_time;
            private int activity_id;
            private String activity_name;
            /**
             * Price kept as a double, so sums of prices can pick up binary rounding: 0.1 + 0.2,
             * for example, gives 0.30000000000000004.
             */
            private double activity_price;
            private int activity_type;
            private String address;
            private int bd;
            private int buy_max_count;
            private String city;
            private int city_id;
            /**
             * A boolean, unlike the int flags beside it such as disabled, so its getter takes the
             * bean is-prefix form isCountry rather than getCountry.
             */
            private boolean country;
            private int disabled;
            private String info;
            private String province;
            private int province_id;
            private String region;
            private int region_id;
            private int sales_end_time;
            private int store;
            private int ticket_count;
            private int user_id;

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getActivity_end_time() {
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

            public String getAddress() {
                return address;
            }

            public int getBd() {
                return bd;
            }

            public int getBuy_max_count() {
                return buy_max_count;
            }

            public String getCity() {
                return city;
            }

            public int getCity_id() {
                return city_id;
            }

            public int getDisabled() {
                return disabled;
            }

            public String getInfo() {
                return info;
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

            public int getSales_end_time() {
                return sales_end_time;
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

            public boolean isCountry() {
                return country;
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

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBd(int bd) {
                this.bd = bd;
            }

            public void setBuy_max_count(int buy_max_count) {
                this.buy_max_count = buy_max_count;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setCountry(boolean country) {
                this.country = country;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setInfo(String info) {
                this.info = info;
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

            public void setSales_end_time(int sales_end_time) {
                this.sales_end_time = sales_end_time;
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
        }

        /**
         * One entry of show_list; its activity_id is a separate copy, and no code here keeps it
         * equal to the activity_id in ActivityDetailBean.
         */
        public static class ShowListBean {

            private int activity_id;
            /**
             * Both time fields are long, but their setters take int, so any value written through
             * those setters is widened and lies within the int range, at most 2147483647.
             */
            private long end_time;
            private int show_id;
            private long start_time;

            public int getActivity_id() {
                return activity_id;
            }

            public long getEnd_time() {
                return end_time;
            }

            public int getShow_id() {
                return show_id;
            }

            public long getStart_time() {
                return start_time;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            /**
             * The int argument widens to long on assignment; for example, 1500000000 is stored as
             * 1500000000L.
             */
            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setShow_id(int show_id) {
                this.show_id = show_id;
            }

            /**
             * Widens the same way as setEnd_time; nothing checks that start_time is at or before
             * end_time.
             */
            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }
        }
    }
}
