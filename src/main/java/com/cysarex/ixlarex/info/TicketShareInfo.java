/*
 * Share reply whose result carries the share-link string, plus a public flag that the caller sets
 * itself once sharing ends.
 */
package com.cysarex.ixlarex.info;

/**
 * Share answer of a ticket: status_message holds the share link. shareSucceed is set by the app, not the server.
 */
public class TicketShareInfo {

    private String message;
    private ResultBean result;
    private int status;
    /**
     * Public and mutable with no getter; it starts false and nothing in this class changes it.
     */
    public boolean shareSucceed;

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

        private String status_message;

        public String getStatus_message() {
            return status_message;
        }
    }
}
