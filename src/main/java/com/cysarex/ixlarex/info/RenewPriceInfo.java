/*
 * Holds a price response: a status and message around a single result object made of name, key and
 * value strings plus three int codes.
 */
package com.cysarex.ixlarex.info;

public class RenewPriceInfo {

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

    /**
     * One entry, not a list. Each getter returns its stored field unchanged.
     */
    public static class ResultBean {

        /**
         * bg_type, status and type are plain ints with no range check, and they stay 0 when unset.
         */
        private int bg_type;
        private String name;
        private String p_key;
        private String p_value;
        private int status;
        private int type;
        /**
         * Separate from p_value; nothing here copies one into the other.
         */
        private String _value;

        public int getBg_type() {
            return bg_type;
        }

        public String getName() {
            return name;
        }

        public String getP_key() {
            return p_key;
        }

        public String getP_value() {
            return p_value;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String get_value() {
            return _value;
        }

        public void setBg_type(int bg_type) {
            this.bg_type = bg_type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setP_key(String p_key) {
            this.p_key = p_key;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void set_value(String _value) {
            this._value = _value;
        }
    }
}
