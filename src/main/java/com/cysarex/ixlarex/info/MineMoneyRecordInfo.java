/*
 * Wraps one page of bean account records, with total_page bounding further loads. Each row carries
 * its type, amount, remark and time.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged bean account records (type 1 income, else expense).
 */
public class MineMoneyRecordInfo {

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

        private List<DataBean> data;
        private int total_page;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal_page() {
            return total_page;
        }

        public static class DataBean {

            private int type;
            /**
             * bd is text here, although the balance is a long in LoginInfo and MemberInfo, so the
             * amount is shown as sent and not summed.
             */
            private String bd;
            private String remark;
            /**
             * create_time is text and is shown as received.
             */
            private String create_time;

            public int getType() {
                return type;
            }

            public String getBd() {
                return bd;
            }

            public String getRemark() {
                return remark;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
