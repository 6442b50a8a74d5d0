/*
 * Holds the e-book detail reply: the book in EbookBean and the opening chapters as
 * ElecBookPartListInfo entries. There are two status values: the reply's own, which has no getter,
 * and the public result.status, read directly. Only EbookBean is Serializable, so an extra can
 * carry the book but not the chapter list.
 */
package com.cysarex.ixlarex.info;

import java.io.Serializable;
import java.util.List;

/**
 * E-book detail (app_ebook/yz_book_detail.do): the book and its first chapters. result.status 1
 * means the book is on sale.
 */
public class ElecBookDetailInfo {

    private int status;
    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * Public with no getter, so it is read directly; when the reply leaves it out it stays 0.
         */
        public int status;
        private EbookBean ebook;
        /**
         * Stays null when the reply has no chapter list.
         */
        private List<ElecBookPartListInfo> chapter_list;

        public EbookBean getEbook() {
            return ebook;
        }

        public List<ElecBookPartListInfo> getChapter_list() {
            return chapter_list;
        }

        /**
         * Travels to the purchase screen as an Intent extra.
         */
        public static class EbookBean implements Serializable {
            /**
             * Every field is an int or a String, so default serialization covers the whole book.
             */
            private int book_id;
            private String book_name;
            private String book_cover;
            private String author;
            private String discription;
            private String cat_name;
            /**
             * Word count and read volume are kept as text, not numbers.
             */
            private String word_count;
            private String read_volume;
            private int bean_price;
            private int has_collect;
            private int must_pay;
            private int has_buy;

            public int getBook_id() {
                return book_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getBook_cover() {
                return book_cover;
            }

            public String getAuthor() {
                return author;
            }

            public String getDiscription() {
                return discription;
            }

            public String getCat_name() {
                return cat_name;
            }

            public String getWord_count() {
                return word_count;
            }

            public String getRead_volume() {
                return read_volume;
            }

            public int getBean_price() {
                return bean_price;
            }

            public int getHas_collect() {
                return has_collect;
            }

            public int getMust_pay() {
                return must_pay;
            }

            public int getHas_buy() {
                return has_buy;
            }
        }
    }
}
