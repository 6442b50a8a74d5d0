/*
 * Holds one paged list of gift records as three nested value types. The outer object carries a
 * message, an int status and a ResultBean; the ResultBean carries current and total page numbers
 * and a list of DataBean entries; each DataBean holds one gift's fields. No method computes,
 * converts or checks anything, so every getter returns exactly what its setter last stored, or the
 * Java default (0, 0.0 or null) if it was never set. Callers reach an entry through outer, then
 * result, then data, and any link in that chain can be null.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Status and message sit beside the result, so a caller can read them even when result is null.
 */
public class ExchangeListInfo {

    private String message;
    private ResultBean result;
    /**
     * Defaults to 0 when never set, so a stored 0 cannot be told apart from a missing value.
     */
    private int status;

    public String getMessage() { return message;}

    public ResultBean getResult() { return result;}

    public int getStatus() { return status;}

    public void setMessage(String message) { this.message = message;}

    public void setResult(ResultBean result) { this.result = result;}

    public void setStatus(int status) { this.status = status;}

    /**
     * Static nested, so it can be created without an ExchangeListInfo instance and keeps no
     * reference to one.
     */
    public static class ResultBean {

        /**
         * current_page and total_page are stored as given; nothing checks that they are positive
         * or that current_page does not exceed total_page.
         */
        private int current_page;
        private int total_page;
        /**
         * Held by reference, not copied: getData returns the same list that setData received, so
         * changes made through either side show in both, and it is null until set.
         */
        private List<DataBean> data;

        public int getCurrent_page() { return current_page;}

        public int getTotal_page() { return total_page;}

        public List<DataBean> getData() { return data;}

        public void setCurrent_page(int current_page) { this.current_page = current_page;}

        public void setTotal_page(int total_page) { this.total_page = total_page;}

        public void setData(List<DataBean> data) { this.data = data;}

        /**
         * One gift entry; none of the fields below is derived from another.
         */
        public static class DataBean {

            private int gift_id;
            private String gift_sn;
            private int supplier_id;
            private String supplier_name;
            private String gift_name;
            private int type;
            private String details;
            private String remark;
            /**
             * start_time, end_time and create_time are strings kept apart from the int fields
             * startTime, endTime and createTime further down; setting one form never updates the
             * other, so callers must choose which one they read.
             */
            private String start_time;
            private String end_time;
            private String cover;
            /**
             * is_discounts and is_time_limit are ints, not booleans; the class gives no meaning to
             * their values.
             */
            private int is_discounts;
            private int is_time_limit;
            /**
             * Typed Object, so it may hold a value of any type or null; a caller must check the
             * runtime type before casting, or a ClassCastException follows.
             */
            private Object discounts_price;
            private double meet_exempt;
            private int sales_volume;
            private int warn_stock;
            private int total_stock;
            /**
             * original_price, carriage, meet_exempt and price are doubles, so arithmetic on them
             * picks up binary rounding; for example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double original_price;
            private String create_time;
            private double carriage;
            /**
             * This entry-level status is separate from the outer ExchangeListInfo status.
             */
            private int status;
            private int startTime;
            private int endTime;
            private int createTime;
            private double price;
            private Object catalog;
            /**
             * surplus_stock, total_stock, warn_stock and sales_volume are stored apart; nothing
             * here keeps surplus_stock in line with the others.
             */
            private int surplus_stock;
            private Object author;
            private Object copyright;

            public int getGift_id() { return gift_id;}

            public String getGift_sn() { return gift_sn;}

            public int getSupplier_id() { return supplier_id;}

            public String getSupplier_name() { return supplier_name;}

            public String getGift_name() { return gift_name;}

            public int getType() { return type;}

            public String getDetails() { return details;}

            public String getRemark() { return remark;}

            public String getStart_time() { return start_time;}

            public String getEnd_time() { return end_time;}

            public String getCover() { return cover;}

            public int getIs_discounts() { return is_discounts;}

            public int getIs_time_limit() { return is_time_limit;}

            public Object getDiscounts_price() { return discounts_price;}

            public double getMeet_exempt() { return meet_exempt;}

            public int getSales_volume() { return sales_volume;}

            public int getWarn_stock() { return warn_stock;}

            public int getTotal_stock() { return total_stock;}

            public double getOriginal_price() { return original_price;}

            public String getCreate_time() { return create_time;}

            public double getCarriage() { return carriage;}

            public int getStatus() { return status;}

            public int getStartTime() { return startTime;}

            public int getEndTime() { return endTime;}

            public int getCreateTime() { return createTime;}

            public double getPrice() { return price;}

            public Object getCatalog() { return catalog;}

            public int getSurplus_stock() { return surplus_stock;}

            public Object getAuthor() { return author;}

            public Object getCopyright() { return copyright;}

            public void setGift_id(int gift_id) { this.gift_id = gift_id;}

            public void setGift_sn(String gift_sn) { this.gift_sn = gift_sn;}

            public void setSupplier_id(int supplier_id) { this.supplier_id = supplier_id;}

            public void setSupplier_name(String supplier_name) { this.supplier_name = supplier_name;}

            public void setGift_name(String gift_name) { this.gift_name = gift_name;}

            public void setType(int type) { this.type = type;}

            public void setDetails(String details) { this.details = details;}

            public void setRemark(String remark) { this.remark = remark;}

            public void setStart_time(String start_time) { this.start_time = start_time;}

            public void setEnd_time(String end_time) { this.end_time = end_time;}

            public void setCover(String cover) { this.cover = cover;}

            public void setIs_discounts(int is_discounts) { this.is_discounts = is_discounts;}

            public void setIs_time_limit(int is_time_limit) { this.is_time_limit = is_time_limit;}

            public void setDiscounts_price(Object discounts_price) { this.discounts_price = discounts_price;}

            public void setMeet_exempt(double meet_exempt) { this.meet_exempt = meet_exempt;}

            public void setSales_volume(int sales_volume) { this.sales_volume = sales_volume;}

            public void setWarn_stock(int warn_stock) { this.warn_stock = warn_stock;}

            public void setTotal_stock(int total_stock) { this.total_stock = total_stock;}

            public void setOriginal_price(double original_price) { this.original_price = original_price;}

            public void setCreate_time(String create_time) { this.create_time = create_time;}

            public void setCarriage(double carriage) { this.carriage = carriage;}

            public void setStatus(int status) { this.status = status;}

            public void setStartTime(int startTime) { this.startTime = startTime;}

            public void setEndTime(int endTime) { this.endTime = endTime;}

            public void setCreateTime(int createTime) { this.createTime = createTime;}

            public void setPrice(double price) { this.price = price;}

            public void setCatalog(Object catalog) { this.catalog = catalog;}

            public void setSurplus_stock(int surplus_stock) { this.surplus_stock = surplus_stock;}

            public void setAuthor(Object author) { this.author = author;}

            public void setCopyright(Object copyright) { this.copyright = copyright;}
        }
    }
}
