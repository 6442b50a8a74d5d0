/*
 * Wraps the member home reply. Every flag in ResultBean is an int rather than a boolean, so a
 * missing value reads as 0. bd is a long, the same type LoginInfo and RegisterInfo use for the
 * balance.
 */
package com.cysarex.ixlarex.info;

/**
 * Member home response: the member's profile, level, bean balance and membership state.
 */
public class MemberInfo {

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

    public static class ResultBean {

        private int if_sell;
        private int is_checking;
        private int is_signin;
        private int is_vip;
        private int newpm;
        /**
         * annual_fee_timeout and annual_fee_due are separate ints, so both must be read together
         * to tell the state of the annual fee.
         */
        private int annual_fee_timeout;
        private int annual_fee_due;
        private int level;
        private long bd;
        private String name;
        private String remark;
        private String headImage;
        /**
         * end_time is text here, as in LoginInfo, so any comparison with a clock needs parsing
         * first.
         */
        private String end_time;

        public int getIf_sell() {
            return if_sell;
        }

        public int getIs_checking() {
            return is_checking;
        }

        public int getIs_signin() {
            return is_signin;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public int getNewpm() {
            return newpm;
        }

        public int getAnnual_fee_timeout() {
            return annual_fee_timeout;
        }

        public int getAnnual_fee_due() {
            return annual_fee_due;
        }

        public int getLevel() {
            return level;
        }

        public long getBd() {
            return bd;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getEnd_time() {
            return end_time;
        }
    }
}
