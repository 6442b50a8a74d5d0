/*
 * Wraps the login reply. Only result is kept, with no status or message field, so a caller can
 * detect failure only through result or its token being null.
 */
package com.cysarex.ixlarex.info;

/**
 * Reply of login.do: the logged-in user's token and profile, stored in SPUtils by the login presenter.
 */
public class LoginInfo {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    /**
     * ResultBean has the same fields as RegisterInfo.ResultBean plus end_time, so the same storing
     * steps fit both replies, with end_time as the one extra value.
     */
    public static class ResultBean {
        private String token;
        private String username;
        private String headImage;
        private String phone;
        private String pay_password;
        /** Membership end time, kept under Constants.END_TIME. */
        private String end_time;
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

        public String getEnd_time() {
            return end_time;
        }

        public int getLevel() {
            return level;
        }

        public long getBd() {
            return bd;
        }
    }
}
