/*
 * Serializable holder for a response made of a message, an integer status and a list of ResultBean
 * entries. Only plain getters and setters touch the fields, with no checks. Of the bean fields,
 * the card code reads only book_cover, which it loads as an image, and book_id, which it passes to
 * the card-click callback.
 */
package com.cysarex.base.info;

import java.io.Serializable;
import java.util.List;

public class ElecBookAdInfo implements Serializable {

    private String message;
    private int status;
    /**
     * Stays null until set; CardShowUtils.bindCards hands it directly to the adapter, so it must
     * be set before binding.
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

    /**
     * Each bean is bound to one card view, and CardDataObserver compares beans by identity to tell
     * whether the first item changed.
     */
    public static class ResultBean implements Serializable {

        private int book_id;
        private String discription;
        private int bean_price;
        private String book_cover;
        private String book_name;
        private String author;
        private int disabled;
        private int must_pay;
        private String cat_id;
        private int read_volume;

        public String getAuthor() {
            return author;
        }

        public int getBean_price() {
            return bean_price;
        }

        /**
         * The value goes unchanged to Glide's load(String), so it must be something Glide can
         * resolve, such as a URL or a file path.
         */
        public String getBook_cover() {
            return book_cover;
        }

        public int getBook_id() {
            return book_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getCat_id() {
            return cat_id;
        }

        public int getDisabled() {
            return disabled;
        }

        public String getDiscription() {
            return discription;
        }

        public int getMust_pay() {
            return must_pay;
        }

        public int getRead_volume() {
            return read_volume;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setBean_price(int bean_price) {
            this.bean_price = bean_price;
        }

        public void setBook_cover(String book_cover) {
            this.book_cover = book_cover;
        }

        public void setBook_id(int book_id) {
            this.book_id = book_id;
        }

        public void setBook_name(String book_name) {
            this.book_name = book_name;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setDisabled(int disabled) {
            this.disabled = disabled;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public void setMust_pay(int must_pay) {
            this.must_pay = must_pay;
        }

        public void setRead_volume(int read_volume) {
            this.read_volume = read_volume;
        }
    }
}
