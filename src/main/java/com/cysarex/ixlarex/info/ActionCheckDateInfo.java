/*
 * Holds a nested data tree with plain getters and setters and no logic. An outer message and
 * status wrap a ResultBean, which carries two counts, its own status, one ActivityDetailBean and a
 * list of ShowListBean entries. Field names keep their snake_case spelling, and the accessors are
 * named from them as they stand. Nothing is validated or copied: unset objects and lists read back
 * as null, unset numbers as 0 and unset booleans as false.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class ActionCheckDateInfo {

    /**
     * message and status sit beside result rather than inside it, so they can still be read when
     * result is null.
     */
    private String message;
    private ResultBean result;
    /**
     * This is separate from ResultBean.status; each one is set and read on its own.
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
     * The payload of the outer object; it reads as null until setResult is called.
     */
    public static class ResultBean {

        /**
         * already_bought_count and can_bought_count are two independent ints; nothing here ties
         * them together or checks them against buy_max_count.
         */
        private int already_bought_count;
        private ActivityDetailBean activity_detail;
        private int can_bought_count;
        /**
         * Distinct from the outer status field of the same name.
         */
        private int status;
        /**
         * Stored and returned by reference, so changes a caller makes to the returned list show up
         * in this object.
         */
        private List<ShowListBean> show_list;

        public int getAlready_bought_count() {
            return already_bought_count;
        }

        public ActivityDetailBean getActivity_detail() {
            return activity_detail;
        }

        public int getCan_bought_count() {
            return can_bought_count;
        }

        public int getStatus() {
            return status;
        }

        public List<ShowListBean> getShow_list() {
            return show_list;
        }

        public void setAlready_bought_count(int already_bought_count) {
            this.already_bought_count = already_bought_count;
        }

        public void setActivity_detail(ActivityDetailBean activity_detail) {
            this.activity_detail = activity_detail;
        }

        public void setCan_bought_count(int can_bought_count) {
            this.can_bought_count = can_bought_count;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setShow_list(List<ShowListBean> show_list) {
            this.show_list = show_list;
        }

        /**
         * Describes one activity. ActionDetailInfo carries the same field names, but there both
         * end times are longs, while here they are ints.
         */
        public static class ActivityDetailBean {

            private String activity_name;
            private String activity_banner;
            private int store;
            private String address;
            private int buy_max_count;
            private int ticket_count;
            private int activity_type;
            /**
             * disabled is an int rather than a boolean, so any integer can be stored in it,
             * whereas country is a true boolean.
             */
            private int disabled;
            /**
             * sales_end_time and activity_end_time are ints in this class, so they hold values
             * only up to 2,147,483,647.
             */
            private int sales_end_time;
            private int user_id;
            private String city;
            private String province;
            private boolean country;
            private int bd;
            /**
             * The price is a double, so most decimal fractions are stored as a nearby binary
             * value; for example, 0.1 is not held exactly.
             */
            private double activity_price;
            private String region;
            private int activity_end_time;
            private String info;
            private int activity_id;
            /**
             * Each place appears both as a String name and as an int id; the two are stored
             * independently, and nothing keeps each id in step with its name.
             */
            private int region_id;
            private int city_id;
            private int province_id;

            public String getActivity_name() {
                return activity_name;
            }

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getStore() {
                return store;
            }

            public String getAddress() {
                return address;
            }

            public int getBuy_max_count() {
                return buy_max_count;
            }

            public int getTicket_count() {
                return ticket_count;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getSales_end_time() {
                return sales_end_time;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getCity() {
                return city;
            }

            public String getProvince() {
                return province;
            }

            public boolean isCountry() {
                return country;
            }

            public int getBd() {
                return bd;
            }

            public double getActivity_price() {
                return activity_price;
            }

            public String getRegion() {
                return region;
            }

            public int getActivity_end_time() {
                return activity_end_time;
            }

            public String getInfo() {
                return info;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public int getRegion_id() {
                return region_id;
            }

            public int getCity_id() {
                return city_id;
            }

            public int getProvince_id() {
                return province_id;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public void setActivity_banner(String activity_banner) {
                this.activity_banner = activity_banner;
            }

            public void setStore(int store) {
                this.store = store;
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

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setSales_end_time(int sales_end_time) {
                this.sales_end_time = sales_end_time;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setCountry(boolean country) {
                this.country = country;
            }

            public void setBd(int bd) {
                this.bd = bd;
            }

            public void setActivity_price(double activity_price) {
                this.activity_price = activity_price;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setActivity_end_time(int activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }
        }

        /**
         * One entry of show_list; its activity_id is a field of its own and is not checked against
         * ActivityDetailBean.activity_id.
         */
        public static class ShowListBean {

            private int activity_id;
            /**
             * start_time and end_time are longs, unlike the int end times in ActivityDetailBean
             * above.
             */
            private long start_time;
            private int show_id;
            private long end_time;

            public int getActivity_id() {
                return activity_id;
            }

            public long getStart_time() {
                return start_time;
            }

            public int getShow_id() {
                return show_id;
            }

            public long getEnd_time() {
                return end_time;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            /**
             * Takes an int that Java widens to the long field, so through this setter start_time
             * stays within int range; for example, 1,700,000,000 fits, but a long such as
             * 1,700,000,000,000 would need a narrowing cast that changes its value.
             */
            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setShow_id(int show_id) {
                this.show_id = show_id;
            }

            /**
             * Uses the same int-to-long widening as setStart_time.
             */
            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }
        }
    }
}
