/*
 * Holds one page of goods entries as public fields with no accessors. ResultBean carries the
 * paging counters and a result list of GoodsListBean rows, each with goods, order, item and
 * comment ids, image variants and an int commented value. Nothing defaults a null list.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class CommentGoodsListInfo {

    public String message;
    public ResultBean result;
    public int status;

    public static class ResultBean {

        public int currentPage;
        public int showCount;
        public int totalPage;
        public int totalResult;
        public List<GoodsListBean> result;

        public static class GoodsListBean {

            public String small;
            public int goods_id;
            public String big;
            public int item_id;
            public String thumbnail;
            public int member_id;
            public int order_id;
            public String original;
            public String sn;
            public String name;
            public int comment_id;
            public long comment_time;
            public int commented;
        }
    }
}
