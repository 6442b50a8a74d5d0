/*
 * Models a paged store listing: message and status wrap a ResultBeanX page, whose result list
 * holds stores, each carrying its goods in goods_list. All fields are public and there are no
 * accessors.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class MoreStoreInfo {

    public String message;
    public ResultBeanX result;
    public int status;


    public static class ResultBeanX {

        public int currentPageNo;
        public int pageSize;
        public int totalCount;
        public int totalPageCount;
        public List<ResultBean> result;



        public static class ResultBean  {

            public int sort;
            public int store_id;
            public String store_logo;
            public String store_name;
            public int has_collect;
            public int rec_id;
            public List<GoodsListBean> goods_list;



        }
    }
}
