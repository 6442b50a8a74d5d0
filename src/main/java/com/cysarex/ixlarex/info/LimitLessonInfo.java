/*
 * Wraps a page of time-limited offers together with their window. With strat_time, end_time and
 * now_time all in milliseconds from the server, a countdown can use the server's clock: end_time
 * 7,200,000 minus now_time 3,600,000 leaves 3,600,000 ms, one hour.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * One page of the time-limited offers, with the offer window and the server's time (ms).
 */
public class LimitLessonInfo {
    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * now_time is public and has no getter, unlike the other fields, so it is read directly.
         */
        public long now_time;
        private long end_time;
        private long strat_time;
        private int total_page;
        private List<TimelistBean> timelist;

        public long getEnd_time() {
            return end_time;
        }

        public long getStrat_time() {
            return strat_time;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<TimelistBean> getTimelist() {
            return timelist;
        }

        /** A lesson (title, description, image, price) or a book (name, discription, bookimage, beanprice). */
        public static class TimelistBean {
            /**
             * Read title or name, description or discription, and image or bookimage according to
             * the row kind; reading the field for the other kind yields null.
             */
            private String video_type;
            private int bwvideo_id;
            private String title;
            private String name;
            private String description;
            private String discription;
            private String image;
            private String bookimage;
            /**
             * price applies to lessons and beanprice to books, following the row kind; whichever
             * one the reply omits stays at 0.0.
             */
            private double price;
            private double beanprice;
            private double newprice;

            public String getVideo_type() {
                return video_type;
            }

            public int getBwvideo_id() {
                return bwvideo_id;
            }

            public String getTitle() {
                return title;
            }

            public String getName() {
                return name;
            }

            public String getDescription() {
                return description;
            }

            public String getDiscription() {
                return discription;
            }

            public String getImage() {
                return image;
            }

            public String getBookimage() {
                return bookimage;
            }

            public double getPrice() {
                return price;
            }

            public double getBeanprice() {
                return beanprice;
            }

            public double getNewprice() {
                return newprice;
            }
        }
    }
}
