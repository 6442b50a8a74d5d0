/*
 * Wraps a further page of a lesson's comments and reuses LessonInfo's ComlistBean for each row, so
 * these pages and the first page in LessonInfo share one row type; total_page tells when to stop.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * One page of a lesson's comments.
 */
public class LessonCommentInfo {
    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<LessonInfo.ResultBean.ComlistBean> data;
        private int total_page;

        public List<LessonInfo.ResultBean.ComlistBean> getData() {
            return data;
        }

        public int getTotal_page() {
            return total_page;
        }
    }
}
