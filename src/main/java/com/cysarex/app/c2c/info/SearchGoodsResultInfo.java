/*
 * Models a paged goods search: message and status wrap a ResultBean whose result list holds the
 * goods on page currentPageNo of totalPageCount. No setters are declared, so these methods only
 * read the fields.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class SearchGoodsResultInfo {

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

        private int currentPageNo;
        private int pageSize;
        private int totalCount;
        private int totalPageCount;
        private List<GoodsListBean> result;


        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<GoodsListBean> getResult() {
            return result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }


    }
}
