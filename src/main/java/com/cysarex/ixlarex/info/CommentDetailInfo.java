/*
 * Carries one comment as the reply's result: the item name, the text, a float score and a list of
 * image strings. Any part absent from the reply stays null, or 0 for the score.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * The user's own comment on one order item.
 */
public class CommentDetailInfo {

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

        private String name;
        private String comment;
        private float score;
        private List<String> images;

        public String getName() {
            return name;
        }

        public String getComment() {
            return comment;
        }

        public float getScore() {
            return score;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
