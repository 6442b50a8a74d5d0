/*
 * Holds one page of a list response: a status and message around a result with paging counters and
 * a list of items. Each item carries a title, author, two cover strings, a data path and two
 * creation-time fields. The classes only store values, and getters return what setters stored,
 * with no defaults beyond Java's zero and null.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class RadioListInfo {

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
     * Paging block. total_result, total_page and current_page are independent ints, so nothing
     * checks current_page against total_page or the size of data against total_result.
     */
    public static class ResultBean {

        private int total_result;
        private int total_page;
        private int current_page;
        /**
         * Items on this page only; null when never set.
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

        public int getTotal_result() {
            return total_result;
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

        public void setTotal_result(int total_result) {
            this.total_result = total_result;
        }

        /**
         * One list item. Some of its fields come in loosely related pairs that this class never
         * reconciles.
         */
        public static class DataBean {

            private int data_id;
            private String title;
            /**
             * cover and _cover are two separate strings. Setting one does not touch the other, and
             * get_cover reads only _cover.
             */
            private String cover;
            private String datapath;
            private String content;
            private String author;
            private String intro;
            /**
             * The item's own status field, separate from the outer status of RadioListInfo.
             */
            private int status;
            /**
             * create_time is a String and createTime is a long. They are set separately and no
             * conversion runs between them, so the two can disagree.
             */
            private String create_time;
            private String _cover;
            private long createTime;

            public String getAuthor() {
                return author;
            }

            public String getContent() {
                return content;
            }

            public String getCover() {
                return cover;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getData_id() {
                return data_id;
            }

            public String getDatapath() {
                return datapath;
            }

            public String getIntro() {
                return intro;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String get_cover() {
                return _cover;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreateTime(long createTime) {
                this.createTime = createTime;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void set_cover(String _cover) {
                this._cover = _cover;
            }
        }
    }
}
