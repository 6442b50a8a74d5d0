/*
 * Holds a charge response whose result carries an amount to pay, an sn string and two public int
 * fields.
 */
package com.cysarex.ixlarex.info;

public class RenewCharge1Info {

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

        private double need_pay_money;
        /**
         * Public fields with no accessors, read and written directly.
         */
        public int is_first;
        public int need_pay_bd;

        private String sn;

        public double getNeed_pay_money() {
            return need_pay_money;
        }

        /**
         * Never returns null: an unset sn yields "".
         */
        public String getSn() {
            return sn == null ? "" : sn;
        }
    }
}
