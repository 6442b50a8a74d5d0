/*
 * Holds a store's detail page: header fields (collect count, grade, id, name, logo, banner,
 * has_collect) plus dataList, a list of DataListBean sections that a multi-type adapter renders by
 * getItemType. Each section's type chooses between a banner section with advList and a goods
 * section with goodsList. getDataList and getGoodsList return a fresh empty list when the field is
 * null, so callers can iterate without null checks, but anything added to that empty list is not
 * kept.
 */
package com.cysarex.app.c2c.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailHomeData {

    private int has_collect;

    private int collect_num; //收藏数量

    private double grade; //评分

    private int store_id; //店铺id

    private String name; //店铺名

    private String logo; //头像

    private String banner; //背景图

    private List<DataListBean> dataList; //广告和商品推荐数

    public String getBanner() {
        return banner;
    }

    public int getCollect_num() {
        return collect_num;
    }

    public List<DataListBean> getDataList() {
        // Returns a new ArrayList on every call while dataList is null. To store a list,
        // setDataList must be called; adding to the returned empty list changes nothing here.
        if (dataList == null) {
            return new ArrayList<>();
        }
        return dataList;
    }

    public double getGrade() {
        return grade;
    }

    public int getHas_collect() {
        return has_collect;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public int getStore_id() {
        return store_id;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setCollect_num(int collect_num) {
        this.collect_num = collect_num;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public void setGrade(double grade) {
        this.grade = grade;
    }

    public void setHas_collect(int has_collect) {
        this.has_collect = has_collect;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStore_id(int store_id) {
        this.store_id = store_id;
    }

    /**
     * One section of the store page. getItemType returns type, which is compared against
     * BANNER_TYPE (0) or GOODS_TYPE (1).
     */
    public static class DataListBean implements MultiItemEntity {

        /**
         * BANNER_TYPE is 0, the default of an unset int, so a section whose type was never set
         * reads as a banner section.
         */
        public static final int BANNER_TYPE = 0;
        public static final int GOODS_TYPE = 1;

        private String mark;
        private List<GoodsListBean> goodsList;
        /**
         * Public with no accessors, unlike the other fields, so it is read and written directly.
         */
        public int has_bonus;
        private int tag_id;
        private int type;
        private String title;
        /**
         * getAdvList has no null guard and returns null when this was never set.
         */
        private List<StoreDetailHomeInfo.ResultBean.SildeListBean> advList; //广告
        private String banner; //背景图

        private int store_id; //店铺id

        private String store_name; //店铺名

        public List<StoreDetailHomeInfo.ResultBean.SildeListBean> getAdvList() {
            return advList;
        }

        public String getBanner() {
            return banner;
        }

        public List<GoodsListBean> getGoodsList() {
            // Same null guard as getDataList: an unset goodsList yields a new empty list, so
            // size() returns 0 instead of throwing NullPointerException.
            if (goodsList == null) {
                return new ArrayList<>();
            }
            return goodsList;
        }

        @Override
        public int getItemType() {
            return this.type;
        }

        public String getMark() {
            return mark;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getStore_name() {
            return store_name;
        }

        public int getTag_id() {
            return tag_id;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAdvList(List<StoreDetailHomeInfo.ResultBean.SildeListBean> advList) {
            this.advList = advList;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setStore_id(int store_id) {
            this.store_id = store_id;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public void setTag_id(int tag_id) {
            this.tag_id = tag_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }

    }

}
