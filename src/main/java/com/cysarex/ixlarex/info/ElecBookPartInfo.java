/*
 * Holds one page of a book's chapter rows inside ResultBean; totalPage gives how many pages exist,
 * so a caller can stop asking for further pages once it reaches that count.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * One page of a book's chapters (app_ebook/yz_chapter_list.do).
 */
public class ElecBookPartInfo {

    private int status;
    private String message;
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int totalPage;
        private List<ElecBookPartListInfo> data;

        public int getTotalPage() {
            return totalPage;
        }

        public List<ElecBookPartListInfo> getData() {
            return data;
        }
    }
}
