/*
 * Wraps one page of search results; each DataBean row is either a lesson or an e-book, and
 * total_page bounds further paging.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Search results of videos, audio and e-books: message, status and one page of data.
 */
public class SearchListInfo {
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

    public static class ResultBean {
        private int total_page;
        private List<DataBean> data;

        public int getTotal_page() {
            return total_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * A video or audio lesson (bwvideo_id, title, description, image) or an e-book (book_id,
         * book_name, discription, book_cover, price).
         */
        public static class DataBean {
            /**
             * Fields the reply omits keep their defaults: 0 for an id and null for text. A caller
             * can therefore tell the kind of row by which id is non-zero, provided only the
             * matching fields are sent.
             */
            private int bwvideo_id;
            private String title;
            private String description;
            private String image;
            private int book_id;
            private String book_name;
            /**
             * discription is a separate field from description, and an e-book's text is only in
             * discription.
             */
            private String discription;
            private String book_cover;
            /**
             * price is listed only among the e-book fields, so lesson rows read it as 0.0 when it
             * is absent.
             */
            private double price;

            public int getBwvideo_id() {
                return bwvideo_id;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }

            public int getBook_id() {
                return book_id;
            }

            public String getBook_name() {
                return book_name;
            }

            public String getDiscription() {
                return discription;
            }

            public String getBook_cover() {
                return book_cover;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
