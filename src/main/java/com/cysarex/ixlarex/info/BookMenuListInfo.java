/*
 * Holds one page of entries. The outer class carries status and message, and ResultBean carries
 * totalPage and a list of NewsListBean items. Each item holds its author, text, counters and int
 * flags, plus a nested list of ImagesBean records. Every method only stores or returns a field, so
 * nothing here counts likes or comments, filters entries by has_delete, or checks totalPage
 * against the list size.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class BookMenuListInfo {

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

        /**
         * totalPage is stored as given and is not derived from news_list, whose size is
         * independent of it.
         */
        private int totalPage;
        private List<NewsListBean> news_list;

        public List<NewsListBean> getNews_list() {
            return news_list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setNews_list(List<NewsListBean> news_list) {
            this.news_list = news_list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public static class NewsListBean {

            private int news_id;
            private int user_id;
            private String cat_id;
            private String content;
            /**
             * publish_time is a long, but setPublish_time takes an int. A value set through the
             * setter is therefore widened from int and can never exceed 2147483647; only a
             * field-level write can store a larger long.
             */
            private long publish_time;
            private int has_delete;

            private String user_face;
            private String user_name;
            private int likes_num;
            private int comment_num;
            private int report;
            private int disabled;
            /**
             * reason holds whatever type was stored, or null when unset, so a caller must check
             * its type and cast it before use.
             */
            private Object reason;
            /**
             * haslike, has_delete, report and disabled are ints rather than booleans. The class
             * attaches no meaning to their values and only stores them.
             */
            private int haslike;
            /**
             * getImages returns the stored list itself, so edits to it change this item's images.
             * It is null when never set, so loops over it need a null check.
             */
            private List<ImagesBean> images;
            /**
             * isAddPhoto is public with no accessor and defaults to false. It is read and written
             * directly, and no method here touches it.
             */
            public boolean isAddPhoto;


            public String getCat_id() {
                return cat_id;
            }

            public int getComment_num() {
                return comment_num;
            }

            public String getContent() {
                return content;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getHas_delete() {
                return has_delete;
            }

            public int getHaslike() {
                return haslike;
            }

            public List<ImagesBean> getImages() {
                return images;
            }

            public int getLikes_num() {
                return likes_num;
            }

            public int getNews_id() {
                return news_id;
            }

            public long getPublish_time() {
                return publish_time;
            }

            public Object getReason() {
                return reason;
            }

            public int getReport() {
                return report;
            }

            public String getUser_face() {
                return user_face;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUser_name() {
                return user_name;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setComment_num(int comment_num) {
                this.comment_num = comment_num;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setHas_delete(int has_delete) {
                this.has_delete = has_delete;
            }

            public void setHaslike(int haslike) {
                this.haslike = haslike;
            }

            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public void setLikes_num(int likes_num) {
                this.likes_num = likes_num;
            }

            public void setNews_id(int news_id) {
                this.news_id = news_id;
            }

            public void setPublish_time(int publish_time) {
                this.publish_time = publish_time;
            }

            public void setReason(Object reason) {
                this.reason = reason;
            }

            public void setReport(int report) {
                this.report = report;
            }

            public void setUser_face(String user_face) {
                this.user_face = user_face;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            /**
             * Each image records its own news_id beside its image_id. Nothing here checks that it
             * matches the news_id of the item holding the list.
             */
            public static class ImagesBean {

                private int news_id;
                private int image_id;
                private String path;

                public int getImage_id() {
                    return image_id;
                }

                public int getNews_id() {
                    return news_id;
                }

                public String getPath() {
                    return path;
                }

                public void setImage_id(int image_id) {
                    this.image_id = image_id;
                }

                public void setNews_id(int news_id) {
                    this.news_id = news_id;
                }

                public void setPath(String path) {
                    this.path = path;
                }
            }
        }
    }
}
