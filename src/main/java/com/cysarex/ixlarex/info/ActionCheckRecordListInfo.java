/*
 * Holds a paged list of history records with plain getters and setters and no logic. An outer
 * message and status wrap a ResultBean with a page count and a list of HistoryListBean entries,
 * each holding a used_time and a ticket_sn. Unset objects and lists read as null, and unset
 * numbers as 0.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class ActionCheckRecordListInfo {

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
         * Spelled totalPage in camelCase, unlike total_page in ActionManageListInfo; the accessors
         * follow this spelling.
         */
        private int totalPage;
        private List<HistoryListBean> history_list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<HistoryListBean> getHistory_list() {
            return history_list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public void setHistory_list(List<HistoryListBean> history_list) {
            this.history_list = history_list;
        }

        public static class HistoryListBean {

            private long used_time;
            private String ticket_sn;

            public long getUsed_time() {
                return used_time;
            }

            public String getTicket_sn() {
                return ticket_sn;
            }

            /**
             * Takes an int that Java widens to the long field, so through this setter used_time
             * stays within int range.
             */
            public void setUsed_time(int used_time) {
                this.used_time = used_time;
            }

            public void setTicket_sn(String ticket_sn) {
                this.ticket_sn = ticket_sn;
            }
        }
    }
}
