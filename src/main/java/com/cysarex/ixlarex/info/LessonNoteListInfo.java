/*
 * Wraps one page of the user's notes on a lesson. Each row holds only the note text and its
 * creation time, and total_page bounds further page loads.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * One page of the notes the user wrote on a lesson.
 */
public class LessonNoteListInfo {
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
        private List<DataBean> data;
        private int total_page;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class DataBean {
            private String content;
            /**
             * creatime is a string, so it is shown as received rather than parsed.
             */
            private String creatime;

            public String getContent() {
                return content;
            }

            public String getCreatime() {
                return creatime;
            }
        }
    }
}
