/*
 * Wraps one page of a goods item's comments: result.data holds the rows, and total_page is the
 * page count that tells whether more can be loaded.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged comments on one goods item.
 */
public class GoodsCommentListInfo {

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
            private String create_time;
            private String comment;
            /**
             * reply is a separate text beside the comment and stays null when absent, so a row
             * must check it before showing a reply area.
             */
            private String reply;
            /**
             * score is a float, so a half-point rating such as 4.5 survives.
             */
            private float score;
            /**
             * images stays null when the reply omits it and may also be empty, so callers should
             * check both before showing pictures.
             */
            private List<String> images;

            public String getHeadImage() {
                return headImage;
            }

            public String getName() {
                return name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getComment() {
                return comment;
            }

            public String getReply() {
                return reply;
            }

            public float getScore() {
                return score;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
