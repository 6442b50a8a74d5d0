/*
 * Holds a goods-detail response: a message, a status and a ResultBean describing one product. The
 * product carries its price, grade, comment counts, int flags, image variants, comments, gallery
 * and the store that sells it. Every getter returns its field as stored, and none of the classes
 * has setters. The only fields a caller can assign directly are the four public comment counters.
 * Comments use the package's CommentBean, so their images can be flattened with getCommentImages.
 */
package com.cysarex.app.c2c.info;

import java.util.List;

public class GoodsDetailInfo {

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

        /**
         * all_comment, good_comment, medium_comment and inferior_comment are public and have no
         * getters. Nothing ties all_comment to the sum of the other three or to comment_num.
         */
        public int all_comment;
        public int good_comment;
        public int medium_comment;
        public int inferior_comment;
        private String intro;
        private String big;
        private int goods_id;
        private String name;
        private int comment_num;
        /**
         * grade is a double here, while each CommentBean keeps its own grade as a float.
         */
        private double grade;
        private int store_id;
        /**
         * disabled, enable_store, is_collect and market_enable are int flags read back as stored;
         * no getter turns them into booleans.
         */
        private int disabled;
        private int is_collect;
        private String small;
        private int enable_store;
        private double price;
        private String original;
        private int market_enable;
        private StoreBean store;
        private String thumbnail;
        /**
         * Both lists are returned as stored by getComments and getGalleryList and may be null,
         * unlike CommentBean.getGalleryList, which substitutes an empty list.
         */
        private List<CommentBean> comments;
        private List<ImageList> galleryList;

        public String getBig() {
            return big;
        }

        public int getComment_num() {
            return comment_num;
        }

        public List<CommentBean> getComments() {
            return comments;
        }

        public int getDisabled() {
            return disabled;
        }

        public int getEnable_store() {
            return enable_store;
        }

        public List<ImageList> getGalleryList() {
            return galleryList;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public double getGrade() {
            return grade;
        }

        public String getIntro() {
            return intro;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getMarket_enable() {
            return market_enable;
        }

        public String getName() {
            return name;
        }

        public String getOriginal() {
            return original;
        }

        public double getPrice() {
            return price;
        }

        public String getSmall() {
            return small;
        }

        public StoreBean getStore() {
            return store;
        }

        public int getStore_id() {
            return store_id;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        /**
         * One gallery image in five size variants, each a separate string that may be null
         * independently of the others.
         */
        public static class ImageList {
            private String big;
            private String original;
            private String small;
            private String thumbnail;
            private String tiny;

            public String getBig() {
                return big;
            }

            public String getOriginal() {
                return original;
            }

            public String getSmall() {
                return small;
            }

            public String getThumbnail() {
                return thumbnail;
            }

            public String getTiny() {
                return tiny;
            }
        }

        /**
         * The seller's summary. The three store credit scores and praise_rate are doubles,
         * store_collect and goods_num are int counts, and disabled is an int flag like the one on
         * the product.
         */
        public static class StoreBean {

            private double store_deliverycredit;
            private double praise_rate;
            private double store_desccredit;
            private String store_logo;
            private int store_id;
            private int store_collect;
            private int goods_num;
            private int disabled;
            private String store_name;
            private double store_servicecredit;

            public int getDisabled() {
                return disabled;
            }

            public int getGoods_num() {
                return goods_num;
            }

            public double getPraise_rate() {
                return praise_rate;
            }

            public int getStore_collect() {
                return store_collect;
            }

            public double getStore_deliverycredit() {
                return store_deliverycredit;
            }

            public double getStore_desccredit() {
                return store_desccredit;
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

            public double getStore_servicecredit() {
                return store_servicecredit;
            }
        }
    }
}
