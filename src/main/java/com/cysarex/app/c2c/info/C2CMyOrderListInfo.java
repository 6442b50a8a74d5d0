/*
 * Holds a paged list of orders: an envelope of status, message and a ResultBean of paging counters
 * plus OrderListBean entries, each listing its ItemListBean goods lines. Apart from accessors, the
 * only logic is OrderListBean.getStateStr. It maps the numeric status to a display label and does
 * not use the stored status_str text.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class C2CMyOrderListInfo {

    private int status;
    private String message;
    private ResultBean result;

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

    /**
     * The paging counters are independent ints. totalPageCount is not derived from totalCount and
     * pageSize here, so they agree only if whoever sets them keeps them in step.
     */
    public static class ResultBean {

        private int currentPageNo;
        private int pageSize;
        private int totalPageCount;
        private int totalCount;
        private List<OrderListBean> order_list;

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public List<OrderListBean> getOrder_list() {
            return order_list;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPageCount() {
            return totalPageCount;
        }

        public void setCurrentPageNo(int currentPageNo) {
            this.currentPageNo = currentPageNo;
        }

        public void setOrder_list(List<OrderListBean> order_list) {
            this.order_list = order_list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        public static class OrderListBean {

            private int order_id;
            private String sn;
            private String store_name;
            /**
             * An int, so it holds values only up to 2147483647.
             */
            private int create_time;
            private double order_amount;
            private int status;
            /**
             * Stored and returned as given. getStateStr does not read it, so this text and the
             * getStateStr label can disagree for the same order.
             */
            private String status_str;
            /**
             * need_pay_money and order_amount are doubles set independently, and neither is
             * computed from item_list here.
             */
            private double need_pay_money;
            private int store_id;
            /**
             * Stored alongside status, but no method in this class reads it.
             */
            private int sellstatus;
            private List<ItemListBean> item_list;

            public int getCreate_time() {
                return create_time;
            }

            public List<ItemListBean> getItem_list() {
                return item_list;
            }

            public double getNeed_pay_money() {
                return need_pay_money;
            }

            public double getOrder_amount() {
                return order_amount;
            }

            public int getOrder_id() {
                return order_id;
            }

            public int getSellstatus() {
                return sellstatus;
            }

            public String getSn() {
                return sn;
            }

            /**
             * Maps status through an if-chain: 1 gives 待付款 (awaiting payment), 2 gives 待发货
             * (awaiting shipment), 3 gives 待收货 (awaiting receipt), 5 gives 已完成 (completed), 6
             * gives 已取消 (cancelled), and 7 gives 申请售后 (after-sale requested). Every other value
             * falls through to 交易结束 (transaction ended). For example, status 4, or 0 from an unset
             * field, gives that label, so a new status code needs its own branch before the final
             * return.
             */
            public String getStateStr() {
                if (status == 1) {
                    return "待付款";
                } else if (status == 2) {
                    return "待发货";
                } else if (status == 3) {
                    return "待收货";
                } else if (status == 5) {
                    return "已完成";
                } else if (status == 6) {
                    return "已取消";
                } else if (status == 7) {
                    return "申请售后";
                }
                return "交易结束";
            }

            public int getStatus() {
                return status;
            }

            public String getStatus_str() {
                return status_str;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setItem_list(List<ItemListBean> item_list) {
                this.item_list = item_list;
            }

            public void setNeed_pay_money(double need_pay_money) {
                this.need_pay_money = need_pay_money;
            }

            public void setOrder_amount(double order_amount) {
                this.order_amount = order_amount;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setSellstatus(int sellstatus) {
                this.sellstatus = sellstatus;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setStatus_str(String status_str) {
                this.status_str = status_str;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            /**
             * One goods line of an order. No line total is derived here, so the caller computes
             * num times price; for example, num 2 and price 9.5 give 19.0, subject to double
             * rounding.
             */
            public static class ItemListBean {

                private int goods_id;
                private String img;
                private String name;
                private int num;
                private double price;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getImg() {
                    return img;
                }

                public String getName() {
                    return name;
                }

                public int getNum() {
                    return num;
                }

                public double getPrice() {
                    return price;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setImg(String img) {
                    this.img = img;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNum(int num) {
                    this.num = num;
                }

                public void setPrice(double price) {
                    this.price = price;
                }
            }
        }
    }
}
