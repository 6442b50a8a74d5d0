/*
 * Groups cart goods by store: each ResultBean is one store, with a price summary in StorepriceBean
 * and its goods in GoodslistBean entries. All fields are public and read directly. The only method
 * is GoodslistBean.isSelect, which derives a selection flag from the numeric is_check.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * 购物车
 */
public class C2CCartListInfo {

    public String message;
    public int status;
    public List<ResultBean> result;

    public static class ResultBean {

        public int store_id;
        public String store_name;
        public int activity_id;
        public String activity_name;
        public StorepriceBean storeprice;
        public List<GoodslistBean> goodslist;
        /**
         * Plain booleans that start false. Nothing here links isSelect to the is_check values of
         * the store's goods, so the code that sets it must keep store and goods selection in step.
         */
        public boolean isSelect;
        public boolean isEdite;

        public static class StorepriceBean {

            public double goodsPrice;
            public Object exchange_point;
            public int gift_id;
            /**
             * The price figures are doubles stored independently. needPayMoney is not computed
             * here from goodsPrice, shippingPrice or discountPrice.
             */
            public double shippingPrice;
            public int is_free_ship;
            public double orderPrice;
            public double needPayMoney;
            public int act_free_ship;
            public int point;
            public double weight;
            public DiscountItemBean discountItem;
            public double discountPrice;
            public int bonus_id;
            public Object activity_point;
            public double my_money;
            public double actDiscount;

            /**
             * Has no fields, so an instance carries no data. The only thing visible through
             * discountItem is whether it is null.
             */
            public static class DiscountItemBean {
            }
        }

        public static class GoodslistBean {

            public String store_name;
            public int activity_id;
            public double mktprice;
            public OthersBean others;
            public int num;
            public double subtotal;
            public int store_id;
            public int goods_id;
            public String name;
            public int product_id;
            public String addon;
            public int enable_store;
            public double point;
            public String sn;
            public double price;
            public String image_default;
            public int catid;
            public String unit;
            public int is_check;
            public int id;
            public String specs;
            public double coupPrice;
            /**
             * True only when is_check is exactly 1. A value of 0, 2 or any other number reads as
             * unselected.
             */
            public boolean isSelect() {
                return is_check == 1;
            }

            public static class OthersBean {

                public double exchange_point;
            }
        }
    }
}
