/*
 * Wraps one page of notices. result holds the rows and totalPage, which bounds how far paging
 * goes; it is spelled in camel case here, unlike total_page in most other list replies.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * One page of system or news notices: message, status and the list with its page count.
 */
public class MessageListInfo {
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
        private int totalPage;
        private List<ListBean> list;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * message_type picks the row's layout; create_time is in seconds.
         */
        public static class ListBean {
            private int message_type;
            private int news_id;
            /**
             * creator_name and creator_face describe who made the notice, and both stay null for
             * rows that carry neither.
             */
            private String creator_name;
            private String creator_face;
            private String message_action;
            private String content;
            /**
             * Seconds must be multiplied by 1000 before use as a Java millisecond time; for
             * example, 1,000,000,000 becomes 1,000,000,000,000 ms.
             */
            private long create_time;

            public int getMessage_type() {
                return message_type;
            }

            public int getNews_id() {
                return news_id;
            }

            public String getCreator_name() {
                return creator_name;
            }

            public String getCreator_face() {
                return creator_face;
            }

            public String getMessage_action() {
                return message_action;
            }

            public String getContent() {
                return content;
            }

            public long getCreate_time() {
                return create_time;
            }
        }
    }
}
