/*
 * Holds the home page reply. Its ResultBean carries every section the home list shows: top
 * adverts, a category row, one single advert, stores, and two goods lists built from the shared
 * GoodsListBean. The getters return the stored lists as they are and never substitute an empty
 * list, so a field that was never filled comes back null.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

/**
 * Reply of the mall home page (app/index.do).
 */
public class HomeDataInfo {

    private String message;
    private int status;
    private ResultBean result;

    public String getMessage() {
        return message;
    }

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<TopAdvListBean> top_adv_list;
        private List<CatListBean> cat_list;
        private SingleAdvBean single_adv;
        private List<StoreListBean> store_list;
        /**
         * star_goods and hot_goods have the same element type as the tag goods list in
         * MoreGoodsInfo.
         */
        private List<GoodsListBean> star_goods;
        private List<GoodsListBean> hot_goods;

        public List<TopAdvListBean> getTop_adv_list() {
            return top_adv_list;
        }

        public List<CatListBean> getCat_list() {
            return cat_list;
        }

        public SingleAdvBean getSingle_adv() {
            return single_adv;
        }

        public List<StoreListBean> getStore_list() {
            return store_list;
        }

        public List<GoodsListBean> getStar_goods() {
            return star_goods;
        }

        public List<GoodsListBean> getHot_goods() {
            return hot_goods;
        }

        /** An advert: image (atturl), link (url) and link type (atype: 1 goods, 2 goods list). */
        public static class TopAdvListBean {
            private String atturl;
            private String url;
            private int atype;

            public String getAtturl() {
                return atturl;
            }

            public String getUrl() {
                return url;
            }

            public int getAtype() {
                return atype;
            }
        }

        /**
         * This adds nothing to TopAdvListBean, so the single advert has the same image, url and
         * atype fields and can be passed wherever a TopAdvListBean is expected.
         */
        public static class SingleAdvBean extends TopAdvListBean {
        }

        /**
         * Unlike the other nested beans here, cat_id and name have setters and can be changed
         * after parsing; logo can only be read.
         */
        public static class CatListBean {
            private int cat_id;
            private String name;
            private String logo;

            public int getCat_id() {
                return cat_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getLogo() {
                return logo;
            }
        }

        /**
         * Holds only a store's id, name and logo, which is all this reply gives about a store.
         */
        public static class StoreListBean {
            private int store_id;
            private String store_name;
            private String store_logo;

            public int getStore_id() {
                return store_id;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getStore_logo() {
                return store_logo;
            }
        }
    }
}
