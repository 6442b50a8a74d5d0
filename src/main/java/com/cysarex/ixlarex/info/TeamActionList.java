/*
 * Wraps one page of team activities. totalPage gives the page count, and each row carries an id, a
 * name, an info text, a banner image and a sales total.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged list of the team's activities.
 */
public class TeamActionList {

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

        private List<ActivityListBean> activity_list;
        /**
         * totalPage is spelled in camel case here, unlike total_page in MineTeamInfo.
         */
        private int totalPage;

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class ActivityListBean {

            /**
             * activity_id is the int key for one activity. The rows have no setters, so they are
             * read as sent.
             */
            private int activity_id;
            private String activity_name;
            private String info;
            private String activity_banner;
            /**
             * sell_total is an int count and reads 0 when absent.
             */
            private int sell_total;

            public int getActivity_id() {
                return activity_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public String getInfo() {
                return info;
            }

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getSell_total() {
                return sell_total;
            }
        }
    }
}
