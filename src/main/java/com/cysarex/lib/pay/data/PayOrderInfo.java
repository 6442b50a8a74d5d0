/*
 * Models the server's reply to an order request: a status, a message and a nested result that
 * PayModel turns into either an Alipay order string or a WeChat PayReq. The nested getters used
 * for WeChat return an empty string instead of null, so every PayReq field gets a non-null value.
 */
package com.cysarex.lib.pay.data;

public class PayOrderInfo {

    private int status;
    private String message;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String app_id;
        private String mch_id;
        private String prepay_id;
        /**
         * Preset default package value, so the WeChat request has one unless something assigns
         * this field.
         */
        private String wx_pagckage = "Sign=WXPay";
        private String nonce_str;
        /**
         * Primitive, so it is 0 until set and getTimestamp then yields "0".
         */
        private long timestamp;
        private String sign;
        private String code;

        public String getApp_id() {
            return app_id == null ? "" : app_id;
        }

        public String getMch_id() {
            return mch_id == null ? "" : mch_id;
        }

        public String getPrepay_id() {
            return prepay_id == null ? "" : prepay_id;
        }

        public String getWx_pagckage() {
            return wx_pagckage == null ? "" : wx_pagckage;
        }

        public String getNonce_str() {
            return nonce_str == null ? "" : nonce_str;
        }

        /**
         * Turned into text because PayReq takes the timestamp as a string, e.g. 1700000000 becomes
         * "1700000000".
         */
        public String getTimestamp() {
            return timestamp + "";
        }

        public String getSign() {
            return sign == null ? "" : sign;
        }

        /**
         * Unlike the other getters this can return null; for Alipay it carries the order string
         * passed to PayTask.payV2.
         */
        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
