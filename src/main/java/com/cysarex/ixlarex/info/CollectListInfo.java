/*
 * Wraps one page of favourites. result.data holds the items, each with only a title and an intro,
 * and result.total_page holds the number of pages. A list missing from the reply stays null and a
 * missing page count stays 0.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged list of favourites.
 */
public class CollectListInfo {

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

            private String title;
            private String intro;

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }
        }
    }
}
