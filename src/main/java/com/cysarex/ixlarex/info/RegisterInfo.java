/*
 * Wraps the register reply. Unlike LoginInfo, it has a message setter, which lets a hand-built
 * instance carry a value in message, and its ResultBean has no end_time.
 */
package com.cysarex.ixlarex.info;

/**
 * Reply of register.do: the new user's token and profile. The register presenter also builds one
 * by hand, carrying an order sn in message.
 */
public class RegisterInfo {

    private String message;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    /**
     * setMessage is the only setter, so a hand-built instance keeps a null result unless it is
     * filled some other way.
     */
    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String token;
        private String username;
        private String headImage;
        private String phone;
        private String pay_password;
        private int level;
        /** Balance; SPUtils "bd" is read back as a long everywhere. */
        private long bd;

        public String getToken() {
            return token;
        }

        public String getUsername() {
            return username;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getPhone() {
            return phone;
        }

        public String getPay_password() {
            return pay_password;
        }

        public int getLevel() {
            return level;
        }

        public long getBd() {
            return bd;
        }
    }
}
