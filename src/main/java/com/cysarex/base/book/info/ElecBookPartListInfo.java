/*
 * Plain data holder for a paged chapter list: a status code and message plus a nested ResultBean
 * carrying paging counters, an int flag and a list of DataBean chapter entries. Every getter
 * returns the stored field directly and every setter overwrites it without checks, so fields keep
 * Java defaults (0 or null) until set.
 */
package com.cysarex.base.book.info;

import java.util.List;

public class ElecBookPartListInfo {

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

    public static class ResultBean {

        /**
         * The three counters are independent ints; nothing here checks that currentPage lies
         * within totalPage or that totalResult matches the list size.
         */
        private int totalPage;
        private int currentPage;
        private int totalResult;
        private int has_buy;
        /**
         * Null until setData is called; getData hands back this same list object, so edits through
         * it change this result.
         */
        private List<DataBean> data;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<DataBean> getData() {
            return data;
        }

        public int getHas_buy() {
            return has_buy;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public int getTotalResult() {
            return totalResult;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setHas_buy(int has_buy) {
            this.has_buy = has_buy;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setTotalResult(int totalResult) {
            this.totalResult = totalResult;
        }

        /**
         * One chapter entry in the list: ids, number, title and two int flags. has_read has a
         * getter but no setter in this class, so ordinary calls leave it at its default 0.
         */
        public static class DataBean {

            private int book_id;
            private int chapter_id;
            private String chapter_title;
            private int chapter_num;
            /**
             * Stored as a raw int; nothing here limits it to 0 or 1.
             */
            private int must_pay;
            private int has_read;

            public int getBook_id() {
                return book_id;
            }

            public int getChapter_id() {
                return chapter_id;
            }

            public int getChapter_num() {
                return chapter_num;
            }

            public String getChapter_title() {
                return chapter_title;
            }

            public int getHas_read() {
                return has_read;
            }

            public int getMust_pay() {
                return must_pay;
            }

            public void setBook_id(int book_id) {
                this.book_id = book_id;
            }

            public void setChapter_id(int chapter_id) {
                this.chapter_id = chapter_id;
            }

            public void setChapter_num(int chapter_num) {
                this.chapter_num = chapter_num;
            }

            public void setChapter_title(String chapter_title) {
                this.chapter_title = chapter_title;
            }

            public void setMust_pay(int must_pay) {
                this.must_pay = must_pay;
            }
        }
    }
}
