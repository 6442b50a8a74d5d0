/*
 * Holds one page of a history-list reply. The outer envelope carries a message, a status and a
 * result, and the result holds paging numbers plus a list of entries reached through
 * getResult().getData(). Each accessor only stores or returns its field, so unset objects and
 * lists stay null and unset numbers stay zero. Nothing here computes, checks or relates the paging
 * numbers to the size of the list.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class HistoryListInfo {

    private String message;
    /**
     * Payload; null until setResult is called, so getResult().getData() needs a null check on the
     * first call.
     */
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
     * Paging values are independent ints with no checks. For example, current_page 3 with
     * total_page 2 is accepted, and data may hold any number of entries whatever total_result
     * says.
     */
    public static class ResultBean {

        private int current_page;
        private int total_page;
        private int total_result;
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public int getTotal_result() {
            return total_result;
        }

        /**
         * Returns the stored list by reference, not a copy; null when setData was never called.
         */
        public List<DataBean> getData() {
            return data;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setTotal_result(int total_result) {
            this.total_result = total_result;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One history entry. It holds both createTime (an int) and creata_time (text), which are
         * set separately and never compared.
         */
        public static class DataBean {

            private String cover;
            private String creata_time;
            private int createTime;
            /**
             * Kept as text, whereas record_id and user_id are ints.
             */
            private String data_id;
            private String intro;
            private String name;
            private int record_id;
            private int status;
            private String title;
            /**
             * A String here, unlike the int type fields in the other reply classes in this
             * package.
             */
            private String type;
            private int user_id;
            /**
             * Held as long, so values outside the int range fit without overflow.
             */
            private long vkey;
            private long vlong;
            /**
             * Separate from cover, with its own accessors get_cover and set_cover; neither value
             * is derived from the other.
             */
            private String _cover;

            public String getCover() {
                return cover;
            }

            public String getCreata_time() {
                return creata_time;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getData_id() {
                return data_id;
            }

            public String getIntro() {
                return intro;
            }

            public String getName() {
                return name;
            }

            public int getRecord_id() {
                return record_id;
            }

            public int getStatus() {
                return status;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public int getUser_id() {
                return user_id;
            }

            public long getVkey() {
                return vkey;
            }

            public long getVlong() {
                return vlong;
            }

            public String get_cover() {
                return _cover;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setCreata_time(String creata_time) {
                this.creata_time = creata_time;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setIntro(String intro) {
                this.intro = intro;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRecord_id(int record_id) {
                this.record_id = record_id;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setVkey(long vkey) {
                this.vkey = vkey;
            }

            public void set_cover(String _cover) {
                this._cover = _cover;
            }

        }
    }
}
