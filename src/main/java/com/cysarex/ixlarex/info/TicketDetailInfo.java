/*
 * Holds the reply for one ticket: a message, a status and a flat ResultBean with the ticket's id,
 * a serial string, its activity and buyer ids, a purchase time, a state, a share flag with a URL,
 * and a qr_code string. There is no logic; each accessor stores or returns one field, and unset
 * Strings read as null.
 */
package com.cysarex.ixlarex.info;

public class TicketDetailInfo {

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


        private int activity_id;
        private String activity_name;
        private int buy_time;
        /**
         * qr_code is kept as a String; nothing here renders or validates it.
         */
        private String qr_code;
        /**
         * share is an int flag paired with share_url, but the two are set independently, so
         * share_url can be null whatever share holds.
         */
        private int share;
        private String share_url;
        private String sn;
        /**
         * state is a bare int with no named values defined in this class.
         */
        private int state;
        private int ticket_id;
        private int user_id;

        public int getActivity_id() {
            return activity_id;
        }

        public String getActivity_name() {
            return activity_name;
        }

        public int getBuy_time() {
            return buy_time;
        }

        public String getQr_code() {
            return qr_code;
        }

        public int getShare() {
            return share;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getSn() {
            return sn;
        }

        public int getState() {
            return state;
        }

        public int getTicket_id() {
            return ticket_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public void setActivity_name(String activity_name) {
            this.activity_name = activity_name;
        }

        public void setBuy_time(int buy_time) {
            this.buy_time = buy_time;
        }

        public void setQr_code(String qr_code) {
            this.qr_code = qr_code;
        }

        public void setShare(int share) {
            this.share = share;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setState(int state) {
            this.state = state;
        }

        public void setTicket_id(int ticket_id) {
            this.ticket_id = ticket_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
