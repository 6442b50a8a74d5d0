/*
 * Wraps one page of team members, with total_page for paging. Each row has a head image, a name, a
 * register time as text and an int level.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged list of team members.
 */
public class MineTeamInfo {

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

            private String headImage;
            private String name;
            /**
             * register_time is text, so the rows keep the order the reply gives them rather than
             * being sorted by date.
             */
            private String register_time;
            private int level;

            public String getHeadImage() {
                return headImage;
            }

            public String getName() {
                return name;
            }

            public String getRegister_time() {
                return register_time;
            }

            public int getLevel() {
                return level;
            }
        }
    }
}
