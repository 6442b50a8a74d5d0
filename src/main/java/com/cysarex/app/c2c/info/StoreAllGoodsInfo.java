/*
 * Models a store's goods listing: message and status wrap a ResultBean holding goods_list and
 * totalCount. totalCount is stored on its own and not taken from the list's size, so the two can
 * differ.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class StoreAllGoodsInfo {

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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }


    public static class ResultBean {

        private List<GoodsListBean> goods_list;
        private int totalCount;

        /**
         * Returns null if setGoods_list was never called. There is no empty-list fallback here.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
