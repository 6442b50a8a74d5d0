/*
 * Holds one page of a post feed: a message, a status and a result with an untyped adv_list, a list
 * of NewsListBean posts and a page count. Each post carries author data, like and comment counts,
 * moderation flags and a list of ImagesBean pictures. Apart from the public isAddPhoto field,
 * which callers read and write directly, every member only stores or returns a value, and unset
 * lists read as null.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class TrendsListInfo {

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
         * The element type is unknown, so callers can only read items as Object and cannot add
         * anything but null through this reference.
         */
        private List<?> adv_list;
        private List<NewsListBean> news_list;
        /**
         * Number of pages; nothing here ties it to the size of news_list.
         */
        private int totalPage;

        public List<?> getAdv_list() {
            return adv_list;
        }

        public List<NewsListBean> getNews_list() {
            return news_list;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setAdv_list(List<?> adv_list) {
            this.adv_list = adv_list;
        }

        public void setNews_list(List<NewsListBean> news_list) {
            this.news_list = news_list;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One post in news_list; its images list and counts are filled only through the setters or
         * direct field access.
         */
        public static class NewsListBean {

            /**
             * cat_id is a String, though every other id in this class is an int.
             */
            private String cat_id;
            private int comment_num;
            private String content;
            private int disabled;
            private int has_delete;
            private int haslike;//0-没点赞 1-点过赞
            private List<ImagesBean> images;
            private int likes_num; //点赞数
            private int news_id;
            /**
             * Held as long, but setPublish_time takes an int, so values set through it are widened
             * and cannot exceed 2147483647.
             */
            private long publish_time;
            private String reason;
            private int report;
            private String user_face;
            private int user_id;
            private String user_name;

            /**
             * Public, with no getter or setter, and false on construction; unlike the private
             * fields, callers change it directly on the object.
             */
            public boolean isAddPhoto = false;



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

            /**
             * Returns the stored list itself, which is null if setImages never ran.
             */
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

            public String getReason() {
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

            /**
             * Stores any int; the 0 and 1 values noted on the field are not enforced here.
             */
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

            public void setReason(String reason) {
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
             * One picture of a post; its news_id is a separate field, and no code here keeps it
             * equal to the enclosing post's news_id.
             */
            public static class ImagesBean {

                private int image_id;
                private int news_id;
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
