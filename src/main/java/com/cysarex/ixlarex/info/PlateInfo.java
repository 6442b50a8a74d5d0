/*
 * Wraps the board list: result is a plain list of boards, each with a cat_id kept as a string, a
 * name and an image.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Board list of the book-friend circle (app_usernews/catlist.do).
 */
public class PlateInfo {

    private int status;
    private String message;
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String cat_id;
        private String name;
        private String image;

        public String getCat_id() {
            return cat_id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }
    }
}
