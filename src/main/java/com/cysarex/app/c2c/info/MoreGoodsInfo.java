/*
 * Wraps one list of tag goods nested as result.result, so a reader must go through ResultBean to
 * reach the GoodsListBean entries. Each level stays null if it was never filled.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Reply of the goods list of one tag (app/tag_goods_list.do).
 */
public class MoreGoodsInfo {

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
        private List<GoodsListBean> result;

        public List<GoodsListBean> getResult() {
            return result;
        }
    }
}
