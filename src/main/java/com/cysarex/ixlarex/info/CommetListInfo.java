/*
 * Holds one page of comments in two shapes. DataBean rows are read through getData and their
 * getters. NormalData rows are read from the public result field directly, since it has no getter.
 * The page count also comes under two keys, total_page and totalPage, each with its own getter;
 * whichever the reply leaves out stays 0.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Paged comment list: gifts and books in data, normal goods in result.
 */
public class CommetListInfo {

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
        public List<NormalData> result;
        private int total_page;
        private int totalPage;

        public List<DataBean> getData() {
            return data;
        }

        public int getTotal_page() {
            return total_page;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public static class DataBean {

            private int gift_id;
            private int order_id;
            private double price;
            private String gift_name;
            /**
             * The underscore name is kept as it stands and read through get_cover.
             */
            private String _cover;
            private String remark;

            public int getGift_id() {
                return gift_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public double getPrice() {
                return price;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String get_cover() {
                return _cover;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Public fields with no getters, read directly; an int missing from the reply is 0 and a
         * String is null.
         */
        public static class NormalData {

            public int goods_id;
            public int order_id;
            public int comment_id;
            public String name;
            public String thumbnail;
            public double price;
        }
    }
}
