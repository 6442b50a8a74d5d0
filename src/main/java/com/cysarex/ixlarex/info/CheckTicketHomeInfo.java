/*
 * Holds a status and message plus a ResultBean with totalPage and a list of ActivityListBean
 * entries, each an activity id, name and banner string. All methods store or return fields without
 * checks, and unset fields read as 0 or null. getResult().getActivity_list() therefore yields null
 * until both the result and its list have been set.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class CheckTicketHomeInfo {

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

    public static class ResultBean {

        /**
         * totalPage is independent of the list size, and nothing here keeps the two in step.
         */
        private int totalPage;
        private List<ActivityListBean> activity_list;

        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * Static nested, so instances are created without an enclosing ResultBean. Its setters
         * accept null for the name and the banner.
         */
        public static class ActivityListBean {

            private int activity_id;
            private String activity_name;
            private String activity_banner;

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public void setActivity_banner(String activity_banner) {
                this.activity_banner = activity_banner;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }
        }
    }
}
