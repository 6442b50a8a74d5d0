/*
 * Models the after-sale detail response as nested beans. The top level holds status, message and a
 * ResultBean, which pairs one SellinfoBean describing the return request with a list of
 * GoodsListBean items for the goods it covers. Fields are private and reached through plain
 * getters and setters. Beyond plain access, SellinfoBean turns its numeric type and tradestatus
 * codes into display labels and returns an empty string in place of a missing seller remark.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * 售后详情
 */

public class C2CAfterSaleDetailInfo {

    /**
     * These fields are declared here rather than inherited from BaseInfo, so code that takes a
     * BaseInfo cannot accept this type.
     */
    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() {
        return message;
    }

    /**
     * Returns null until a result has been set, so check it before reaching into sellinfo or
     * goodsList.
     */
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
     * Payload of one after-sale request: a single sellinfo record plus the list of goods it
     * covers.
     */
    public static class ResultBean {

        private SellinfoBean sellinfo;
        /**
         * Stays null until set, so a missing list and an empty list are different states for
         * callers.
         */
        private List<GoodsListBean> goodsList;

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public SellinfoBean getSellinfo() {
            return sellinfo;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setSellinfo(SellinfoBean sellinfo) {
            this.sellinfo = sellinfo;
        }

        /**
         * One line item in the request, with its identifiers, quantities, price and display text.
         */
        public static class GoodsListBean {

            private int goods_id;
            private String goods_image;
            private String goods_name;
            private String goods_remark;
            /**
             * goods_sn, item_type and spec_json are typed as Object, so whatever value they are
             * given is kept in that shape, and callers must check its type before using it.
             */
            private Object goods_sn;
            private int id;
            private int item_id;
            private Object item_type;
            private double price;
            private int product_id;
            private int recid;
            private int return_num;
            private int return_type;
            private int ship_num;
            private Object spec_json;
            private int storage_num;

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

            public void setPrice(int price) {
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

        /**
         * Header record of the after-sale request; type and tradestatus hold raw codes that
         * getReturnType and getTradeState turn into labels.
         */
        public static class SellinfoBean {

            private double apply_alltotal;
            private int id;
            private int member_id;
            private int orderid;
            private String ordersn;
            private String reason;
            private String refund_way;
            private String regoperator;
            /**
             * Registration time kept as a raw long; no formatting is done here.
             */
            private long regtime;
            private String remark;
            private String seller_remark;
            private String ship_status;
            private String sndto;
            private String tradeno;
            private int tradestatus;
            private int type;

            public double getApply_alltotal() {
                return apply_alltotal;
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

            public long getRegtime() {
                return regtime;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Only type 1 maps to 退款; every other value falls to 退货, so type 2, type 0 and unknown
             * codes all read as 退货.
             */
            public String getReturnType() {
                return type == 1 ? "退款" : "退货";
            }

            /**
             * Never returns null: a missing remark becomes an empty string, and a present remark
             * is returned unchanged.
             */
            public String getSeller_remark() {
                return seller_remark == null ? "" : seller_remark;
            }

            public String getShip_status() {
                return ship_status;
            }

            public String getSndto() {
                return sndto;
            }

            /**
             * Maps tradestatus to a review label: 0 gives 审核中, 1 审核通过, 2 and 4 both 审核不通过, 3 待退款
             * and 6 售后完成. Codes with no case, such as 5 or 7, leave the switch and get the same
             * 审核中 label as code 0.
             */
            public String getTradeState() {
                switch (tradestatus) {
                    case 0:
                        return "审核中";
                    case 1:
                        return "审核通过";
                    case 2:
                    // Case 2 has no return of its own, so it falls through and shares case 4's
                    // label.
                    case 4:
                        return "审核不通过";
                    case 3:
                        return "待退款";
                    case 6:
                        return "售后完成";
                }
                // Reached for every unmatched code; this repeats the case 0 label, so an unmapped
                // code cannot be told apart from 0 by its label alone.
                return "审核中";
            }

            public String getTradeno() {
                return tradeno;
            }

            /**
             * Raw code behind getTradeState, for callers that need to tell an unmapped code from
             * 0.
             */
            public int getTradestatus() {
                return tradestatus;
            }

            public int getType() {
                return type;
            }
        }
    }
}
