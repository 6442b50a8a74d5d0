/*
 * Holds one page of a hot list: a message, a status and a result with the current page, page and
 * item totals, and items typed as VideoOrMusicListInfo.ResultBean.JpVideoBean. ResultBean has
 * getters only, so its fields are filled by means other than these methods. getData never returns
 * null.
 */
package com.cysarex.ixlarex.info;

import java.util.ArrayList;
import java.util.List;

public class VideoOrMusicHotListInfo {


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

        private int current_page;
        private List<VideoOrMusicListInfo.ResultBean.JpVideoBean> data;
        private int total_page;
        private int total_result;

        public int getCurrent_page() {
            return current_page;
        }

        public List<VideoOrMusicListInfo.ResultBean.JpVideoBean> getData() {
            // Returns a new empty ArrayList when data is null, so callers can iterate without a
            // null check. That list is not stored back into data, so anything added to it is lost
            // and the next call builds a fresh one.
            return data == null ? new ArrayList<>() : data;
        }

        public int getTotal_page() {
            return total_page;
        }

        public int getTotal_result() {
            return total_result;
        }

    }
}
