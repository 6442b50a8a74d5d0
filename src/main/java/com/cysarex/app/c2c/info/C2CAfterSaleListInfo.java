/*
 * Holds a paged list of after-sale records: the outer class carries a status code, a message and a
 * ResultBeanX, which holds paging counters and a list of ResultBean records, each of which lists
 * its GoodsListBean goods lines. Almost every member is a plain field with a getter and setter.
 * Three getters compute display text instead: getReturnType turns the numeric type into a refund
 * or return-goods label, and getTradeMsg and getTradeState map the same tradestatus code to
 * Chinese text. Nothing here validates or cross-checks the stored values.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Outer envelope; status and message are stored exactly as set, and the class gives them no
 * meaning of its own.
 */
public class C2CAfterSaleListInfo {

    private int status;
    private String message;
    /**
     * Stays null until setResult is called, so a caller chaining getResult().getResult() needs
     * this set first.
     */
    private ResultBeanX result;

    public String getMessage() {
        return message;
    }

    public ResultBeanX getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ResultBeanX result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The paging counters are independent ints. Nothing here derives totalPageCount from
     * totalCount and pageSize, so they agree only if whoever sets them keeps them in step.
     */
    public static class ResultBeanX {

        private int totalCount;
        private int currentPageNo;
        private int pageSize;
        private int totalPageCount;
        /**
         * The name result is used at both levels. Here it is the list of records on the current
         * page, and it stays null until setResult is called.
         */
        private List<ResultBean> result;

        public int getCurrentPageNo() {
            return currentPageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public List<ResultBean> getResult() {
            return result;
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

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setResult(List<ResultBean> result) {
            this.result = result;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPageCount(int totalPageCount) {
            this.totalPageCount = totalPageCount;
        }

        /**
         * One after-sale record. Fields declared as Object hold whatever value was stored, with no
         * fixed type, so callers must check the runtime type before casting any of them.
         */
        public static class ResultBean {

            private String store_name;
            private int type;//1:退款，2:退货
            private int member_id;
            private String reason;
            private String remark;
            private String tradeno;
            private Object depotid;
            private int regtime;
            private String regoperator;
            /**
             * bill_status and ship_status are plain ints with no text mapping anywhere in this
             * class, unlike tradestatus.
             */
            private int bill_status;
            private String bill_sn;
            private String ordersn;
            private Object seller_remark;
            private String return_account;
            private String refund_way;
            private int orderid;
            private int id;
            /**
             * apply_alltotal and alltotal_pay are doubles set independently. Neither is computed
             * from the other or from goodsList, and both carry binary floating-point rounding, so
             * format them rather than printing raw values.
             */
            private double apply_alltotal;
            private double alltotal_pay;
            private Object finance_remark;
            private Object confirm_time;
            private Object gift_id;
            private String sndto;
            private int ship_status;
            private Object zip;
            private Object adr;
            private Object total;
            private Object tel;
            private Object warehouse_remark;
            private String store_logo;
            private int store_id;
            /**
             * Goods lines of this record; null until setGoodsList is called. The getter hands back
             * the stored list itself, so changes made through it show up in this record.
             */
            private List<GoodsListBean> goodsList;
            /**
             * The only input to getTradeMsg and getTradeState. Its default of int zero falls into
             * both methods' default branch, so an unset record reads as still under review.
             */
            private int tradestatus;

            public Object getAdr() {
                return adr;
            }

            public double getAlltotal_pay() {
                return alltotal_pay;
            }

            public double getApply_alltotal() {
                return apply_alltotal;
            }

            public String getBill_sn() {
                return bill_sn;
            }

            public int getBill_status() {
                return bill_status;
            }

            public Object getConfirm_time() {
                return confirm_time;
            }

            public Object getDepotid() {
                return depotid;
            }

            public Object getFinance_remark() {
                return finance_remark;
            }

            public Object getGift_id() {
                return gift_id;
            }

            public List<GoodsListBean> getGoodsList() {
                return goodsList;
            }

            public int getId() {
                return id;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getOrderid() {
                return orderid;
            }

            public String getOrdersn() {
                return ordersn;
            }

            public String getReason() {
                return reason;
            }

            public String getRefund_way() {
                return refund_way;
            }

            public String getRegoperator() {
                return regoperator;
            }

            public int getRegtime() {
                return regtime;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Only type 1 gives 退款 (refund). Every other value gives 退货 (return goods), including
             * 2, 0 from an unset field, or an unknown code such as 3.
             */
            public String getReturnType() {
                return type == 1 ? "退款" : "退货";
            }

            public String getReturn_account() {
                return return_account;
            }

            public Object getSeller_remark() {
                return seller_remark;
            }

            public int getShip_status() {
                return ship_status;
            }

            public String getSndto() {
                return sndto;
            }

            public int getStore_id() {
                return store_id;
            }

            public String getStore_logo() {
                return store_logo;
            }

            public String getStore_name() {
                return store_name;
            }

            public Object getTel() {
                return tel;
            }

            public Object getTotal() {
                return total;
            }

            /**
             * Builds the buyer-facing progress message by starting from the
             * waiting-for-merchant-review text and overwriting it only for codes 1, 2, 3, 4 and 6.
             * Codes 2 and 4 share the rejection text. Code 5, 0 and any other value keep the
             * starting text, so tradestatus 5 reads as still awaiting review. Its cases match
             * getTradeState's, so change both together.
             */
            public String getTradeMsg() {
                String string = "等待商家审核，请留意售后进度";
                switch (tradestatus) {
                    case 1:
                        string = "您的售后申请已经通过";
                        break;
                    case 2:
                    case 4:
                        string = "商家拒绝您的退货申请";
                        break;
                    case 3:
                        string = "您的售后申请已经通过，等待平台退款";
                        break;
                    case 6:
                        string = "您的售后申请财务已经转款，售后完成";
                        break;
                    default:
                        break;
                }

                return string;
            }

            /**
             * Short label for the same codes: 1 gives 审核通过 (approved), 2 or 4 give 审核不通过 (not
             * approved), 3 gives 待退款 (refund pending), 6 gives 售后完成 (after-sale done), and
             * anything else gives 审核中 (under review). For example, tradestatus 4 gives the same
             * label as 2.
             */
            public String getTradeState() {
                String string = "审核中";
                switch (tradestatus) {
                    case 1:
                        string = "审核通过";
                        break;
                    case 2:
                    case 4:
                        string = "审核不通过";
                        break;
                    case 3:
                        string = "待退款";
                        break;
                    case 6:
                        string = "售后完成";
                        break;
                    default:
                        break;
                }

                return string;
            }

            public String getTradeno() {
                return tradeno;
            }

            /**
             * Raw code behind getTradeMsg and getTradeState, returned without mapping.
             */
            public int getTradestatus() {
                return tradestatus;
            }

            /**
             * Raw numeric type; getReturnType gives its text form.
             */
            public int getType() {
                return type;
            }

            public Object getWarehouse_remark() {
                return warehouse_remark;
            }

            public Object getZip() {
                return zip;
            }

            public void setAdr(Object adr) {
                this.adr = adr;
            }

            public void setAlltotal_pay(double alltotal_pay) {
                this.alltotal_pay = alltotal_pay;
            }

            public void setApply_alltotal(double apply_alltotal) {
                this.apply_alltotal = apply_alltotal;
            }

            public void setBill_sn(String bill_sn) {
                this.bill_sn = bill_sn;
            }

            public void setBill_status(int bill_status) {
                this.bill_status = bill_status;
            }

            public void setConfirm_time(Object confirm_time) {
                this.confirm_time = confirm_time;
            }

            public void setDepotid(Object depotid) {
                this.depotid = depotid;
            }

            public void setFinance_remark(Object finance_remark) {
                this.finance_remark = finance_remark;
            }

            public void setGift_id(Object gift_id) {
                this.gift_id = gift_id;
            }

            public void setGoodsList(List<GoodsListBean> goodsList) {
                this.goodsList = goodsList;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setMember_id(int member_id) {
                this.member_id = member_id;
            }

            public void setOrderid(int orderid) {
                this.orderid = orderid;
            }

            public void setOrdersn(String ordersn) {
                this.ordersn = ordersn;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setRefund_way(String refund_way) {
                this.refund_way = refund_way;
            }

            public void setRegoperator(String regoperator) {
                this.regoperator = regoperator;
            }

            public void setRegtime(int regtime) {
                this.regtime = regtime;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setReturn_account(String return_account) {
                this.return_account = return_account;
            }

            public void setSeller_remark(Object seller_remark) {
                this.seller_remark = seller_remark;
            }

            public void setShip_status(int ship_status) {
                this.ship_status = ship_status;
            }

            public void setSndto(String sndto) {
                this.sndto = sndto;
            }

            public void setStore_id(int store_id) {
                this.store_id = store_id;
            }

            public void setStore_logo(String store_logo) {
                this.store_logo = store_logo;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public void setTel(Object tel) {
                this.tel = tel;
            }

            public void setTotal(Object total) {
                this.total = total;
            }

            public void setTradeno(String tradeno) {
                this.tradeno = tradeno;
            }

            /**
             * Neither getTradeMsg nor getTradeState caches its text, so a new tradestatus shows in
             * both on their next call.
             */
            public void setTradestatus(int tradestatus) {
                this.tradestatus = tradestatus;
            }

            /**
             * getReturnType reads type on every call, so a new value is reflected at once.
             */
            public void setType(int type) {
                this.type = type;
            }

            public void setWarehouse_remark(Object warehouse_remark) {
                this.warehouse_remark = warehouse_remark;
            }

            public void setZip(Object zip) {
                this.zip = zip;
            }

            /**
             * One goods line inside an after-sale record. Its counts return_num, storage_num and
             * ship_num are stored as given, with no check here that they relate to each other.
             */
            public static class GoodsListBean {

                private int id;
                private int recid;
                private int item_id;
                private int return_num;
                private int goods_id;
                private String goods_name;
                /**
                 * goods_sn, item_type and spec_json are Object, so their runtime type depends on
                 * what was stored. Check it before casting.
                 */
                private Object goods_sn;
                /**
                 * A double, so prices carry binary floating-point rounding, and no line total is
                 * derived from price and return_num here.
                 */
                private double price;
                private int return_type;
                private int product_id;
                private Object item_type;
                private Object spec_json;
                private String goods_remark;
                private String goods_image;
                private int storage_num;
                private int ship_num;

                public int getGoods_id() {
                    return goods_id;
                }

                public String getGoods_image() {
                    return goods_image;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_remark() {
                    return goods_remark;
                }

                public Object getGoods_sn() {
                    return goods_sn;
                }

                public int getId() {
                    return id;
                }

                public int getItem_id() {
                    return item_id;
                }

                public Object getItem_type() {
                    return item_type;
                }

                public double getPrice() {
                    return price;
                }

                public int getProduct_id() {
                    return product_id;
                }

                public int getRecid() {
                    return recid;
                }

                public int getReturn_num() {
                    return return_num;
                }

                public int getReturn_type() {
                    return return_type;
                }

                public int getShip_num() {
                    return ship_num;
                }

                public Object getSpec_json() {
                    return spec_json;
                }

                public int getStorage_num() {
                    return storage_num;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public void setGoods_remark(String goods_remark) {
                    this.goods_remark = goods_remark;
                }

                public void setGoods_sn(Object goods_sn) {
                    this.goods_sn = goods_sn;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setItem_id(int item_id) {
                    this.item_id = item_id;
                }

                public void setItem_type(Object item_type) {
                    this.item_type = item_type;
                }

                public void setPrice(double price) {
                    this.price = price;
                }

                public void setProduct_id(int product_id) {
                    this.product_id = product_id;
                }

                public void setRecid(int recid) {
                    this.recid = recid;
                }

                public void setReturn_num(int return_num) {
                    this.return_num = return_num;
                }

                public void setReturn_type(int return_type) {
                    this.return_type = return_type;
                }

                public void setShip_num(int ship_num) {
                    this.ship_num = ship_num;
                }

                public void setSpec_json(Object spec_json) {
                    this.spec_json = spec_json;
                }

                public void setStorage_num(int storage_num) {
                    this.storage_num = storage_num;
                }
            }
        }
    }
}
