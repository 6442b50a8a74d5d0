/*
 * Holds one page of tickets in result.ticket_list, with the page count in result.totalPage. Each
 * ticket keeps its own show list next to a range stored in two long fields. The reply fills those
 * fields and the setters can overwrite them, so the range that is read back is whatever was set
 * last.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged list of the user's tickets. The time range shown is the one of all shows; setStartTime/setEndTime fill it in.
 */
public class DoorTickListInfo {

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

        private List<TicketListBean> ticket_list;
        private int totalPage;

        public List<TicketListBean> getTicket_list() {
            return ticket_list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class TicketListBean {

            private int ticket_id;
            private int state;
            private int share;
            private String activity_name;
            /**
             * These two fields back both the getters and the setters, so a set replaces the
             * reply's value for every later read.
             */
            private long shows_min_start_time;
            private long shows_max_end_time;
            private List<ShowListBean> show_list;

            public int getTicket_id() {
                return ticket_id;
            }

            public int getState() {
                return state;
            }

            public int getShare() {
                return share;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public long getShows_min_start_time() {
                return shows_min_start_time;
            }

            public long getShows_max_end_time() {
                return shows_max_end_time;
            }

            public List<ShowListBean> getShow_list() {
                return show_list;
            }

            /** Start of the first show, in seconds: the ticket's time range as shown. */
            public void setStartTime(long startTime) {
                // Example: shows running 100–200 and 150–300 give 100 here and 300 in setEndTime,
                // so the ticket's range reads 100 to 300.
                this.shows_min_start_time = startTime;
            }

            /** End of the last show, in seconds. */
            public void setEndTime(long endTime) {
                this.shows_max_end_time = endTime;
            }

            public static class ShowListBean {

                /**
                 * Show times are int while the ticket range is long, so passing a show time to the
                 * setters widens it without loss.
                 */
                private int start_time;
                private int end_time;

                public int getStart_time() {
                    return start_time;
                }

                public int getEnd_time() {
                    return end_time;
                }
            }
        }
    }
}
