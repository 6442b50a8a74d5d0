/*
 * Holds an int status, a message string and one nested ResultBean, each behind a plain getter and
 * setter. None of these checks its value, so anything given is stored as is, including null.
 */
package com.cysarex.ixlarex.info;

public class AdInfo {

    /**
     * This status is separate from ResultBean's own status field. Nothing here links the two, so
     * setting one leaves the other unchanged.
     */
    private int status;
    private String message;
    private ResultBean result;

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
     * Static nested, so it can be built without an AdInfo instance. Unset ints read as 0 and unset
     * strings as null.
     */
    public static class ResultBean {

        private String _value;
        private String p_value;
        private String p_key;
        private String name;
        private int type;
        private int bg_type;
        private int status;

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

        /**
         * The accessor for _value keeps the leading underscore after "get".
         */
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

        public void setP_value(String p_value) {
            this.p_value = p_value;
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
