/*
 * Holds a reply envelope of message, status and result, where the result carries a text point and
 * an int result code. Each accessor only stores or returns its field.
 */
package com.cysarex.ixlarex.info;

public class LessonCompeleteInfo {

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

        private String point;
        /**
         * An int distinct from the outer status; nothing here links the two.
         */
        private int result;

        public String getPoint() {
            return point;
        }

        public int getResult() {
            return result;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public void setResult(int result) {
            this.result = result;
        }
    }
}
