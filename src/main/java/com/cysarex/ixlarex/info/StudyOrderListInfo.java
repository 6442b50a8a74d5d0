/*
 * Wraps one page of bought items, with total_page for paging. Each row carries its id, kind,
 * title, description and image.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged list of bought lessons and e-books (video_type 1 video, 2 audio, 3 e-book).
 */
public class StudyOrderListInfo {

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

            /**
             * bwvideo_id serves e-book rows too, since this row has no separate book id.
             */
            private int bwvideo_id;
            /**
             * video_type is an int here, while LessonInfo and LimitLessonInfo carry it as text, so
             * values from them cannot be compared directly.
             */
            private int video_type;
            private String title;
            private String description;
            private String image;

            public int getBwvideo_id() {
                return bwvideo_id;
            }

            public int getVideo_type() {
                return video_type;
            }

            public String getTitle() {
                return title;
            }

            public String getDescription() {
                return description;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
