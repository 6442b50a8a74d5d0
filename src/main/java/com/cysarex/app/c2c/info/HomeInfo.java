/*
 * Holds the home page as a list of HomeBean sections, each of which a multi-type list adapter
 * tells apart through getItemType. A section's type selects its payload: goods, banner, category,
 * single advertisement or store list. title and tag_id are common to all kinds. Getters return
 * whatever was set, so payload fields that were never set for a section are null.
 */
package com.cysarex.app.c2c.info;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class HomeInfo {

    /**
     * Null until setHomeBeanList is called. The setter stores the caller's list reference and the
     * getter returns that same reference, so changes the caller makes to the list show here.
     */
    private List<HomeBean> mHomeBeanList;

    public List<HomeBean> getHomeBeanList() {
        return mHomeBeanList;
    }

    public void setHomeBeanList(List<HomeBean> homeBeanList) {
        mHomeBeanList = homeBeanList;
    }

    /**
     * One home section. It implements MultiItemEntity so the adapter can read getItemType to pick
     * a row layout.
     */
    public static class HomeBean implements MultiItemEntity {
        /**
         * Codes returned by getItemType. TYPE_STORE is 0, which is also the default of an unset
         * int, so a bean whose type was never set reads as a store section.
         */
        public static final int TYPE_GOODS = 1; //商品
        public static final int TYPE_BANNER = 2; //轮播图
        public static final int TYPE_CATEGORY = 3; //商品分类
        public static final int TYPE_SINGLE_ADV = 4; //单个广告
        public static final int TYPE_STORE = 0; //店铺

        /**
         * Stored separately from type and never read by getItemType.
         */
        private int aType;

        private int type;

        /**
         * Returns the type field unchanged, for example 2 for a banner section. setType and this
         * method share that one field.
         */
        @Override
        public int getItemType() {
            return type;
        }

        private int tag_id;

        //商品
        private List<GoodsListBean> goodsList;

        //轮播图
        private List<HomeDataInfo.ResultBean.TopAdvListBean> bannerList;

        //单个广告
        private String advImg; //图片
        private String advLink; //图片链接

        //商品分类推荐
        private List<HomeDataInfo.ResultBean.CatListBean> categoryList;

        //店鋪推荐
        private List<HomeDataInfo.ResultBean.StoreListBean> storeList;

        private String title; //标题

        public String getAdvImg() {
            return advImg;
        }

        public String getAdvLink() {
            return advLink;
        }

        public List<HomeDataInfo.ResultBean.TopAdvListBean> getBannerList() {
            return bannerList;
        }

        public List<HomeDataInfo.ResultBean.CatListBean> getCategoryList() {
            return categoryList;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public List<HomeDataInfo.ResultBean.StoreListBean> getStoreList() {
            return storeList;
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

        public int getaType() {
            return aType;
        }

        public void setAdvImg(String advImg) {
            this.advImg = advImg;
        }

        public void setAdvLink(String advLink) {
            this.advLink = advLink;
        }

        public void setBannerList(List<HomeDataInfo.ResultBean.TopAdvListBean> bannerList) {
            this.bannerList = bannerList;
        }

        public void setCategoryList(List<HomeDataInfo.ResultBean.CatListBean> categoryList) {
            this.categoryList = categoryList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        public void setStoreList(List<HomeDataInfo.ResultBean.StoreListBean> storeList) {
            this.storeList = storeList;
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

        public void setaType(int aType) {
            this.aType = aType;
        }
    }
}
