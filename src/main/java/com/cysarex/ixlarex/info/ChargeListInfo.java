/*
 * Holds a status, a message and a list of ResultBean entries. Both classes are Serializable, so an
 * instance can be passed whole through Java serialization. Each entry carries an id, bd, a double
 * price, a float discounts_price, two int flags, a status, start and end times in int and String
 * form, and a public select flag.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

public class ChargeListInfo implements Serializable {

    private int status;
    private String message;
    /**
     * The list object stored here must itself be serializable. A non-serializable List
     * implementation makes writeObject throw NotSerializableException.
     */
    private List<ResultBean> result;

    public String getMessage() {
        return message;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class ResultBean implements Serializable {

        private int id;
        /**
         * bd has getBd but no setter, so through this class's methods it stays 0 unless written by
         * field-level access.
         */
        private int bd;
        private double price;
        /**
         * discounts_price is a float while price is a double. Mixing them widens the float and
         * exposes its rounding; for example 9.9f reads as 9.899999618530273 once widened to
         * double.
         */
        private float discounts_price;
        private int is_discounts;
        private int is_time_limit;
        private int status;
        private String start_time;
        private String end_time;
        private int startTime;
        private int endTime;
        /**
         * select is public with no accessor and defaults to false. Since it is not transient, it
         * is serialized with the other fields.
         */
        public boolean select;

        public int getBd() {
            return bd;
        }

        public float getDiscounts_price() {
            return discounts_price;
        }

        public int getEndTime() {
            return endTime;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public int getIs_discounts() {
            return is_discounts;
        }

        public int getIs_time_limit() {
            return is_time_limit;
        }

        public double getPrice() {
            return price;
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

        public void setDiscounts_price(float discounts_price) {
            this.discounts_price = discounts_price;
        }

        public void setEndTime(int endTime) {
            this.endTime = endTime;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_discounts(int is_discounts) {
            this.is_discounts = is_discounts;
        }

        public void setIs_time_limit(int is_time_limit) {
            this.is_time_limit = is_time_limit;
        }

        public void setPrice(double price) {
            this.price = price;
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
    }
}
