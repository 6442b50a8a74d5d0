/*
 * Holds one page of the e-book list. result.list carries the books of this page and
 * result.totalPage the number of pages. The reply's status and message have no getters, so only
 * result is read.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * One page of the e-book list (app_ebook/list.do).
 */
public class ElecBookInfo {

    private int status;
    private String message;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Holds the same book fields as ElecBookDetailInfo's EbookBean, minus the word count and
         * the three int flags. It is not Serializable, so a list row cannot be put into an extra
         * as a Serializable.
         */
        public static class ListBean {
            private int book_id;
            private String book_name;
            private String book_cover;
            private String author;
            private String discription;
            private String cat_name;
            private String read_volume;
            private int bean_price;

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

            public String getRead_volume() {
                return read_volume;
            }

            public int getBean_price() {
                return bean_price;
            }
        }
    }
}
