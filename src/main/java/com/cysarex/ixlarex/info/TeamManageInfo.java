/*
 * Read-only holder of a team-home reply: a message, an int status and a result that nests the team
 * count, a list of member summaries and a list of activities, each one a bean with getters only.
 * No class here has setters or constructors, so every field keeps its default (null or 0) unless
 * it is filled from outside these classes. The list getters return the stored lists themselves,
 * not copies, so a caller that edits one edits this object.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Team home: team size, some members and the team's activities.
 */
public class TeamManageInfo {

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

        private int if_statistics;
        private int teamCount;
        /**
         * Null, not empty, when the reply never set it, so callers must check before iterating.
         */
        private List<UserListBean> userList;
        private List<ActivityListBean> activity_list;

        public int getIf_statistics() {
            return if_statistics;
        }

        public int getTeamCount() {
            return teamCount;
        }

        public List<UserListBean> getUserList() {
            return userList;
        }

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public static class UserListBean {

            private String name;
            /**
             * Kept as the raw string; nothing here parses it into a date.
             */
            private String register_time;
            private String headImage;
            private int level;

            public String getName() {
                return name;
            }

            public String getRegister_time() {
                return register_time;
            }

            public String getHeadImage() {
                return headImage;
            }

            public int getLevel() {
                return level;
            }
        }

        public static class ActivityListBean {

            private int activity_id;
            private String activity_name;
            private String info;
            private String activity_banner;
            /**
             * Plain int count with no formatting applied; the screen that shows it decides how to
             * render it.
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
