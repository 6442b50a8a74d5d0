/*
 * Holds one comment's detail: an envelope of status, message and a ResultBean that pairs a
 * CommentBean with a list of GalleryBean images. getImages flattens the gallery into a list of
 * each bean's original string, in list order. CommentBean exposes getters only, while the other
 * classes have both getters and setters.
 */
package com.cysarex.app.c2c.info;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论详情
 */
public class C2CCommentDetailInfo {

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

    public static class ResultBean {

        private CommentBean comment;
        /**
         * Null until setGallery is called, and getImages reads it directly, so it must be set
         * before that call.
         */
        private List<GalleryBean> gallery;

        public CommentBean getComment() {
            return comment;
        }

        public List<GalleryBean> getGallery() {
            return gallery;
        }

        public void setComment(CommentBean comment) {
            this.comment = comment;
        }

        public void setGallery(List<GalleryBean> gallery) {
            this.gallery = gallery;
        }

        //获取图片列表
        public ArrayList<String> getImages() {
            // A new list is built on each call, so callers can change it without touching gallery.
            // The strings themselves are the same references. gallery must be non-null: a null
            // gallery makes the loop throw NullPointerException, while an empty one gives an empty
            // list. For example, beans with originals a.jpg and b.jpg give [a.jpg, b.jpg].
            ArrayList<String> imagelist = new ArrayList<>();
            for (GalleryBean bean : gallery) {
                imagelist.add(bean.getOriginal());
            }
            return imagelist;
        }

        /**
         * Read-only through its getters. grade and the three store credit ints are returned
         * exactly as stored, with no range check here.
         */
        public static class CommentBean {

            private int comment_id;
            private int order_id;
            private int member_id;
            private String img;
            private String content;
            /**
             * dateline is a long while replytime is an int, so the two are held with different
             * ranges.
             */
            private long dateline;
            private String ip;
            private int grade;
            private int status;
            private String reply;
            private int replytime;
            private int replystatus;
            private int goods_id;
            private int type;
            private int store_desccredit;
            private int store_servicecredit;
            private int store_deliverycredit;
            private String imgPath;

            public int getComment_id() {
                return comment_id;
            }

            public String getContent() {
                return content;
            }

            public long getDateline() {
                return dateline;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public int getGrade() {
                return grade;
            }

            public String getImg() {
                return img;
            }

            public String getImgPath() {
                return imgPath;
            }

            public String getIp() {
                return ip;
            }

            public int getMember_id() {
                return member_id;
            }

            public int getOrder_id() {
                return order_id;
            }

            public String getReply() {
                return reply;
            }

            public int getReplystatus() {
                return replystatus;
            }

            public int getReplytime() {
                return replytime;
            }

            public int getStatus() {
                return status;
            }

            public int getStore_deliverycredit() {
                return store_deliverycredit;
            }

            public int getStore_desccredit() {
                return store_desccredit;
            }

            public int getStore_servicecredit() {
                return store_servicecredit;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * The sort field is carried here, but getImages ignores it and keeps list order. The
         * gallery must be sorted first if order by sort is wanted.
         */
        public static class GalleryBean {

            private int img_id;
            private int comment_id;
            private String original;
            private int sort;

            public int getComment_id() {
                return comment_id;
            }

            public int getImg_id() {
                return img_id;
            }

            public String getOriginal() {
                return original;
            }

            public int getSort() {
                return sort;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public void setImg_id(int img_id) {
                this.img_id = img_id;
            }

            public void setOriginal(String original) {
                this.original = original;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }
}
