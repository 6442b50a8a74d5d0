/*
 * Wraps one page of book entries in a status/message/result envelope. ResultBean holds the paging
 * counters and a list of DataBean entries, and each DataBean carries one book's catalog, pricing,
 * stock, timing and gift fields. Every method is a bare getter or setter, so no value is checked,
 * computed or kept consistent with another. Callers reach an entry as
 * getResult().getData().get(i), and a null anywhere along that chain, such as an unset result or
 * data list, ends in a NullPointerException at the caller.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class BookListInfo {

    private int status;
    private String message;
    private ResultBean result;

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
     * Page numbers are stored as given. Nothing here checks that current_page does not exceed
     * total_page, so a caller loading further pages must compare the two itself.
     */
    public static class ResultBean {

        private int current_page;
        private int total_page;
        /**
         * setData keeps the caller's list object itself, so later changes to that list show
         * through getData.
         */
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
         * Five fields have a getter but no setter: book_id, book_name, book_cover, cat_id and
         * discription. Through this class's methods they can be read but not assigned, so they
         * keep 0 or null unless written by field-level access such as reflection.
         */
        public static class DataBean {

            private int book_id;
            private int supplier_id;
            private String supplier_name;
            private String book_name;
            private String book_cover;
            /**
             * Money amounts are doubles and carry binary floating-point error; for example 0.1 +
             * 0.2 gives 0.30000000000000004. A comparison of a summed price against meet_exempt
             * can therefore land on the wrong side of an exact boundary.
             */
            private double price;
            private String cat_id;
            private String discription;
            private String details;
            private String remark;
            private String copyright;
            /**
             * Each time appears twice, as an int (createTime, startTime, endTime) and as a String
             * (create_time, start_time, end_time). The class never derives one form from the
             * other, so setting one leaves its partner as it was.
             */
            private int createTime;
            private String create_time;
            private String end_time;
            private String start_time;
            private int endTime;
            private int startTime;
            /**
             * Declared as Object, so this field and discounts_price hold whatever type was stored,
             * or null. Callers must check the type and cast before doing arithmetic with them.
             */
            private Object sales_volume;
            private double original_price;
            private double carriage;
            private double meet_exempt;
            private String catalog;
            private String author;
            private String cover;
            private int status;
            private int type;
            /**
             * is_discounts and is_time_limit are ints rather than booleans and are stored
             * unchanged. Nothing here ties them to discounts_price or to the time fields.
             */
            private int is_discounts;
            private Object discounts_price;
            private int is_time_limit;
            /**
             * The three stock counts are independent ints. Nothing keeps surplus_stock at or below
             * total_stock, or compares either one with warn_stock.
             */
            private int surplus_stock;
            private int total_stock;
            private int warn_stock;
            private int gift_id;
            private String gift_name;
            private String gift_sn;

            public String getAuthor() {
                return author;
            }

            public String getBook_cover() {
                return book_cover;
            }

            public int getBook_id() {
                return book_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public double getCarriage() {
                return carriage;
            }

            public String getCat_id() {
                return cat_id;
            }

            public String getCatalog() {
                return catalog;
            }

            public String getCopyright() {
                return copyright;
            }

            public String getCover() {
                return cover;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDetails() {
                return details;
            }

            public Object getDiscounts_price() {
                return discounts_price;
            }

            public String getDiscription() {
                return discription;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_sn() {
                return gift_sn;
            }

            public int getIs_discounts() {
                return is_discounts;
            }

            public int getIs_time_limit() {
                return is_time_limit;
            }

            public double getMeet_exempt() {
                return meet_exempt;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public double getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public Object getSales_volume() {
                return sales_volume;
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

            public int getSupplier_id() {
                return supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public int getSurplus_stock() {
                return surplus_stock;
            }

            public int getTotal_stock() {
                return total_stock;
            }

            public int getType() {
                return type;
            }

            public int getWarn_stock() {
                return warn_stock;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setCarriage(double carriage) {
                this.carriage = carriage;
            }

            public void setCatalog(String catalog) {
                this.catalog = catalog;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setDiscounts_price(Object discounts_price) {
                this.discounts_price = discounts_price;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_sn(String gift_sn) {
                this.gift_sn = gift_sn;
            }

            public void setIs_discounts(int is_discounts) {
                this.is_discounts = is_discounts;
            }

            public void setIs_time_limit(int is_time_limit) {
                this.is_time_limit = is_time_limit;
            }

            public void setMeet_exempt(double meet_exempt) {
                this.meet_exempt = meet_exempt;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSales_volume(Object sales_volume) {
                this.sales_volume = sales_volume;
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

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public void setSurplus_stock(int surplus_stock) {
                this.surplus_stock = surplus_stock;
            }

            public void setTotal_stock(int total_stock) {
                this.total_stock = total_stock;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWarn_stock(int warn_stock) {
                this.warn_stock = warn_stock;
            }
        }
    }
}
