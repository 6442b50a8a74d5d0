/*
 * Holds the details of one activity as a nested tree with plain getters and setters and no logic.
 * An outer message and status wrap a ResultBean with one ActivityDetailBean and a list of
 * ShowListBean entries. It matches ActionCheckDateInfo without the two counts and the inner
 * status, and here both end times are declared long. Nothing is validated or copied: unset objects
 * and lists read as null, unset numbers as 0 and unset booleans as false.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class ActionDetailInfo {

    /**
     * message and status sit beside result, so they stay readable when result is null.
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

    /**
     * The payload of the outer object; it reads as null until setResult is called.
     */
    public static class ResultBean {

        private ActivityDetailBean activity_detail;
        /**
         * Stored and returned by reference, so a caller's edits to the returned list show up here.
         */
        private List<ShowListBean> show_list;

        public ActivityDetailBean getActivity_detail() {
            return activity_detail;
        }

        public List<ShowListBean> getShow_list() {
            return show_list;
        }

        public void setActivity_detail(ActivityDetailBean activity_detail) {
            this.activity_detail = activity_detail;
        }

        public void setShow_list(List<ShowListBean> show_list) {
            this.show_list = show_list;
        }

        /**
         * Describes one activity with the same field names as
         * ActionCheckDateInfo.ResultBean.ActivityDetailBean, but in a different order and with
         * long end times.
         */
        public static class ActivityDetailBean {

            private String address;
            private int buy_max_count;
            private int ticket_count;
            /**
             * Declared long, but setActivity_end_time takes an int, so values set through it stay
             * within int range, up to 2,147,483,647; a larger long such as 1,700,000,000,000 would
             * need a narrowing cast that changes its value.
             */
            private long activity_end_time;
            private String region;
            private boolean country;
            private String activity_name;
            /**
             * activity_type is a plain int; this class gives its values no meaning and does not
             * check them.
             */
            private int activity_type;
            /**
             * disabled is an int and country a boolean; neither is checked, so any int can be
             * stored in disabled.
             */
            private int disabled;
            private int user_id;
            private String city;
            private int bd;
            private int city_id;
            /**
             * The price is a double, so decimal fractions such as 0.1 are stored as nearby binary
             * values rather than exactly.
             */
            private double activity_price;
            private String info;
            private String activity_banner;
            private int store;
            private String province;
            private long sales_end_time;
            /**
             * region_id, city_id and province_id are set independently of region, city and
             * province, and nothing keeps each id in step with its name.
             */
            private int region_id;
            private int activity_id;
            private int province_id;

            public String getAddress() {
                return address;
            }

            public int getBuy_max_count() {
                return buy_max_count;
            }

            public int getTicket_count() {
                return ticket_count;
            }

            public long getActivity_end_time() {
                return activity_end_time;
            }

            public String getRegion() {
                return region;
            }

            public boolean isCountry() {
                return country;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getCity() {
                return city;
            }

            public int getBd() {
                return bd;
            }

            public int getCity_id() {
                return city_id;
            }

            public double getActivity_price() {
                return activity_price;
            }

            public String getInfo() {
                return info;
            }

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getStore() {
                return store;
            }

            public String getProvince() {
                return province;
            }

            public long getSales_end_time() {
                return sales_end_time;
            }

            public int getRegion_id() {
                return region_id;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public int getProvince_id() {
                return province_id;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBuy_max_count(int buy_max_count) {
                this.buy_max_count = buy_max_count;
            }

            public void setTicket_count(int ticket_count) {
                this.ticket_count = ticket_count;
            }

            /**
             * Java widens the int argument to the long field; for example, 1,600,000,000 is stored
             * as 1600000000L.
             */
            public void setActivity_end_time(int activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setCountry(boolean country) {
                this.country = country;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setBd(int bd) {
                this.bd = bd;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setActivity_price(double activity_price) {
                this.activity_price = activity_price;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setActivity_banner(String activity_banner) {
                this.activity_banner = activity_banner;
            }

            public void setStore(int store) {
                this.store = store;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            /**
             * Uses the same widening as setActivity_end_time: sales_end_time reads back as a long
             * but can only be set from int values.
             */
            public void setSales_end_time(int sales_end_time) {
                this.sales_end_time = sales_end_time;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }
        }

        /**
         * One entry of show_list, holding a start and end time plus show_id and activity_id;
         * activity_id is its own field and is not checked against the activity's id.
         */
        public static class ShowListBean {

            /**
             * start_time and end_time are longs whose setters take ints, so each stays within int
             * range when set through them.
             */
            private long start_time;
            private long end_time;
            private int show_id;
            private int activity_id;

            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public int getShow_id() {
                return show_id;
            }

            public int getActivity_id() {
                return activity_id;
            }

            /**
             * Java widens the int to long; for example, 1,600,000,000 is stored unchanged as
             * 1600000000L.
             */
            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setShow_id(int show_id) {
                this.show_id = show_id;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }
        }
    }
}
