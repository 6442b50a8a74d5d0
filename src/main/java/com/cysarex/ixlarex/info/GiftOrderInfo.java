/*
 * Holds one page of gift orders. The outer object carries a message, an int status and a
 * ResultBean; the ResultBean carries current and total page numbers and a list of DataBean orders,
 * and each order carries a list of ItemListBean lines. Unlike the order detail types, none of
 * these classes implements Serializable. Every getter returns the stored value as it is, or the
 * Java default when never set, so result, data or itemList can each be null while walking down.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class GiftOrderInfo {

    private String message;
    private ResultBean result;
    private int status;

    public String getMessage() { return message;}

    public ResultBean getResult() { return result;}

    public int getStatus() { return status;}

    public void setMessage(String message) { this.message = message;}

    public void setResult(ResultBean result) { this.result = result;}

    public void setStatus(int status) { this.status = status;}

    /**
     * Same page shape as ExchangeListInfo.ResultBean, but its DataBean entries are of a different
     * type, so the two cannot be used in place of each other.
     */
    public static class ResultBean {

        /**
         * current_page and total_page are not checked against each other or against the size of
         * data.
         */
        private int current_page;
        private int total_page;
        /**
         * Returned by reference through getData, so edits to the list are seen by every holder of
         * this ResultBean.
         */
        private List<DataBean> data;

        public int getCurrent_page() { return current_page;}

        public int getTotal_page() { return total_page;}

        public List<DataBean> getData() { return data;}

        public void setCurrent_page(int current_page) { this.current_page = current_page;}

        public void setTotal_page(int total_page) { this.total_page = total_page;}

        public void setData(List<DataBean> data) { this.data = data;}

        /**
         * Carries the same fields as GiftOrderDetailInfo.ResultBean except logistics_name, and is
         * not Serializable; converting between them means copying each field.
         */
        public static class DataBean {

            private int order_id;
            private String sn;
            private String path;
            private int user_id;
            private String user_name;
            private double pay_money;
            private String pay_type;
            private String pay_time;
            private int status;
            /**
             * Typed Object like logistics_sn, so any value or null may be stored, and a runtime
             * type check is needed before casting.
             */
            private Object logistics;
            private Object logistics_sn;
            private int type;
            private String address;
            private String city;
            private String phone;
            private String consignee;
            /**
             * create_time holds a string form and createTime a separate int; setting one leaves
             * the other unchanged.
             */
            private String create_time;
            private double pay_bd;
            private double carriage;
            private int createTime;
            private int payTime;
            /**
             * need_pay_money, pay_money and pay_bd are independent doubles, none derived from the
             * others.
             */
            private double need_pay_money;
            private int pay_status;
            /**
             * Null until set; a caller iterating it must check for null first.
             */
            private List<ItemListBean> itemList;

            public int getOrder_id() { return order_id;}

            public String getSn() { return sn;}

            public String getPath() { return path;}

            public int getUser_id() { return user_id;}

            public String getUser_name() { return user_name;}

            public double getPay_money() { return pay_money;}

            public String getPay_type() { return pay_type;}

            public String getPay_time() { return pay_time;}

            public int getStatus() { return status;}

            public Object getLogistics() { return logistics;}

            public Object getLogistics_sn() { return logistics_sn;}

            public int getType() { return type;}

            public String getAddress() { return address;}

            public String getCity() { return city;}

            public String getPhone() { return phone;}

            public String getConsignee() { return consignee;}

            public String getCreate_time() { return create_time;}

            public double getPay_bd() { return pay_bd;}

            public double getCarriage() { return carriage;}

            public int getCreateTime() { return createTime;}

            public int getPayTime() { return payTime;}

            public double getNeed_pay_money() { return need_pay_money;}

            public int getPay_status() { return pay_status;}

            public List<ItemListBean> getItemList() { return itemList;}

            public void setOrder_id(int order_id) { this.order_id = order_id;}

            public void setSn(String sn) { this.sn = sn;}

            public void setPath(String path) { this.path = path;}

            public void setUser_id(int user_id) { this.user_id = user_id;}

            public void setUser_name(String user_name) { this.user_name = user_name;}

            public void setPay_money(double pay_money) { this.pay_money = pay_money;}

            public void setPay_type(String pay_type) { this.pay_type = pay_type;}

            public void setPay_time(String pay_time) { this.pay_time = pay_time;}

            public void setStatus(int status) { this.status = status;}

            public void setLogistics(Object logistics) { this.logistics = logistics;}

            public void setLogistics_sn(Object logistics_sn) { this.logistics_sn = logistics_sn;}

            public void setType(int type) { this.type = type;}

            public void setAddress(String address) { this.address = address;}

            public void setCity(String city) { this.city = city;}

            public void setPhone(String phone) { this.phone = phone;}

            public void setConsignee(String consignee) { this.consignee = consignee;}

            public void setCreate_time(String create_time) { this.create_time = create_time;}

            public void setPay_bd(double pay_bd) { this.pay_bd = pay_bd;}

            public void setCarriage(double carriage) { this.carriage = carriage;}

            public void setCreateTime(int createTime) { this.createTime = createTime;}

            public void setPayTime(int payTime) { this.payTime = payTime;}

            public void setNeed_pay_money(double need_pay_money) { this.need_pay_money = need_pay_money;}

            public void setPay_status(int pay_status) { this.pay_status = pay_status;}

            public void setItemList(List<ItemListBean> itemList) { this.itemList = itemList;}

            /**
             * Adds an isShowMoreDot flag that GiftOrderDetailInfo's item type lacks; otherwise it
             * holds the same values.
             */
            public static class ItemListBean {

                private int order_id;
                private int gift_id;
                private double price;
                private String cover;
                private int buy_num;
                private int is_comment;
                private String item_id;
                private int user_id;
                private String gift_name;
                /**
                 * A boolean that defaults to false; nothing in the class sets it from other
                 * fields, so it stays false until setShowMoreDot is called.
                 */
                private boolean isShowMoreDot;
                private  String _cover;

                public int getOrder_id() { return order_id;}

                public int getGift_id() { return gift_id;}

                public double getPrice() { return price;}

                public String getCover() { return cover;}

                public int getBuy_num() { return buy_num;}

                public int getIs_comment() { return is_comment;}

                public String getItem_id() { return item_id;}

                public int getUser_id() { return user_id;}

                public String getGift_name() { return gift_name;}

                /**
                 * Returns _cover only; it never falls back to cover when _cover is null.
                 */
                public String get_cover()
                {
                    return _cover;
                }
                public void set_cover(String _cover){ this._cover=_cover;}

                /**
                 * Under JavaBeans naming, this getter and setShowMoreDot form a property called
                 * showMoreDot, so tools that use those names see showMoreDot, not isShowMoreDot.
                 */
                public boolean isShowMoreDot() {
                    return isShowMoreDot;
                }

                /**
                 * The parameter name differs from the field, so the assignment needs no this
                 * qualifier.
                 */
                public void setShowMoreDot(boolean showMoreDot) {
                    isShowMoreDot = showMoreDot;
                }

                public void setOrder_id(int order_id) { this.order_id = order_id;}

                public void setGift_id(int gift_id) { this.gift_id = gift_id;}

                public void setPrice(double price) { this.price = price;}

                public void setCover(String cover) { this.cover = cover;}

                public void setBuy_num(int buy_num) { this.buy_num = buy_num;}

                public void setIs_comment(int is_comment) { this.is_comment = is_comment;}

                public void setItem_id(String item_id) { this.item_id = item_id;}

                public void setUser_id(int user_id) { this.user_id = user_id;}

                public void setGift_name(String gift_name) { this.gift_name = gift_name;}
            }
        }
    }
}
