/*
 * Holds the detail of one note: a status code and message wrapping a result that carries the note
 * itself, its comments with their replies, and a page count. Each class here only stores values,
 * and getters hand back exactly what setters stored, with one exception in ChildBean. Null lists
 * and zero ints therefore pass straight through to callers. A reader goes from result to
 * news_detail for the note body and images, then to comment_list, and for each comment to its
 * child or newChild list.
 */
package com.cysarex.ixlarex.info;

import android.text.TextUtils;

import java.util.List;

/**
 * Top-level envelope. status and message sit beside result, and nothing here ties them together,
 * so a caller decides from status whether result is worth reading.
 */
public class NoteDetailInfo {

    private String message;
    private ResultBean result;
    /**
     * A primitive int, so it stays 0 when never set.
     */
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

    /**
     * Payload of one detail response. news_detail and comment_list are independent, and either is
     * null if never set.
     */
    public static class ResultBean {

        private NewsDetailBean news_detail;
        /**
         * Total number of comment pages, kept as a plain int with no link to the size of
         * comment_list.
         */
        private int totalPage;
        /**
         * Top-level comments, each of which can hold its own reply lists; null when never set.
         */
        private List<CommentListBean> comment_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public NewsDetailBean getNews_detail() {
            return news_detail;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setComment_list(List<CommentListBean> comment_list) {
            this.comment_list = comment_list;
        }

        public void setNews_detail(NewsDetailBean news_detail) {
            this.news_detail = news_detail;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        /**
         * One top-level comment. It has the same identity, time, like and author fields as
         * ChildBean, plus two reply lists and an expand flag.
         */
        public static class CommentListBean {

            /**
             * Kept as a long, so values beyond the int range fit; this class does not fix the
             * unit.
             */
            private long comment_time;
            private int comment_id;
            private String content;
            private int disabled;
            /**
             * Stored as an int, not a boolean, with no conversion or range check, so any value set
             * is returned unchanged.
             */
            private int haslike;
            private int likes_num;
            private int news_id;
            /**
             * Stored as given; nothing here checks parent_id against another comment's comment_id.
             */
            private int parent_id;
            private String user_face;
            private int user_id;
            private String user_name;
            /**
             * Replies as stored, possibly null. child and newChild are separate lists, and setting
             * one never changes the other.
             */
            private List<ChildBean> child;
            private List<ChildBean> newChild;
            /**
             * A plain boolean that defaults to false and has no counterpart in ChildBean. It is
             * read through isExpand() and written through setExpand(), the bean-style pair for a
             * boolean property named expand.
             */
            private boolean isExpand;

            public List<ChildBean> getChild() {
                return child;
            }

            public int getComment_id() {
                return comment_id;
            }

            public long getComment_time() {
                return comment_time;
            }

            public String getContent() {
                return content;
            }

            public int getDisabled() {
                return disabled;
            }

            public int getHaslike() {
                return haslike;
            }

            public int getLikes_num() {
                return likes_num;
            }

            public List<ChildBean> getNewChild() {
                return newChild;
            }

            public int getNews_id() {
                return news_id;
            }

            public int getParent_id() {
                return parent_id;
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

            public boolean isExpand() {
                return isExpand;
            }

            public void setChild(List<ChildBean> child) {
                this.child = child;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public void setComment_time(long comment_time) {
                this.comment_time = comment_time;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setExpand(boolean isExpand) {
                this.isExpand = isExpand;
            }

            public void setHaslike(int haslike) {
                this.haslike = haslike;
            }

            public void setLikes_num(int likes_num) {
                this.likes_num = likes_num;
            }

            public void setNewChild(List<ChildBean> newChild) {
                this.newChild = newChild;
            }

            public void setNews_id(int news_id) {
                this.news_id = news_id;
            }

            public void setParent_id(int parent_id) {
                this.parent_id = parent_id;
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
             * One reply under a comment. It has no nested reply lists of its own, so the tree
             * built from these classes is at most two levels deep.
             */
            public static class ChildBean {

                private int comment_id;
                private long comment_time;
                private String content;
                private int disabled;
                private int haslike;
                private int likes_num;
                private int news_id;
                private int parent_id;
                private String user_face;
                private int user_id;
                private String user_name;

                public int getComment_id() {
                    return comment_id;
                }

                public long getComment_time() {
                    return comment_time;
                }

                public String getContent() {
                    return content;
                }

                public int getDisabled() {
                    return disabled;
                }

                public int getHaslike() {
                    return haslike;
                }

                public int getLikes_num() {
                    return likes_num;
                }

                public int getNews_id() {
                    return news_id;
                }

                public int getParent_id() {
                    return parent_id;
                }

                public String getUser_face() {
                    return user_face;
                }

                public int getUser_id() {
                    return user_id;
                }

                /**
                 * Unlike CommentListBean.getUser_name, this never returns null. TextUtils.isEmpty
                 * is true for both null and "", so an unset name yields "", and a caller can
                 * append it to other text without a null check. For example, null gives "" and
                 * "abc" gives "abc".
                 */
                public String getUser_name() {
                    if (TextUtils.isEmpty(user_name)) {
                        return "";
                    }
                    return user_name;
                }

                public void setComment_id(int comment_id) {
                    this.comment_id = comment_id;
                }

                public void setComment_time(long comment_time) {
                    this.comment_time = comment_time;
                }

                public void setContent(String content) {
                    this.content = content;
                }

                public void setDisabled(int disabled) {
                    this.disabled = disabled;
                }

                public void setHaslike(int haslike) {
                    this.haslike = haslike;
                }

                public void setLikes_num(int likes_num) {
                    this.likes_num = likes_num;
                }

                public void setNews_id(int news_id) {
                    this.news_id = news_id;
                }

                public void setParent_id(int parent_id) {
                    this.parent_id = parent_id;
                }

                public void setUser_face(String user_face) {
                    this.user_face = user_face;
                }

                public void setUser_id(int user_id) {
                    this.user_id = user_id;
                }

                /**
                 * The value is not normalised on write; the mapping from null to "" happens only
                 * on read.
                 */
                public void setUser_name(String user_name) {
                    this.user_name = user_name;
                }
            }
        }

        /**
         * The note itself, with its author, counters, int flags and attached images.
         */
        public static class NewsDetailBean {

            /**
             * A String, while every other id in this file is an int, so comparing it with numeric
             * ids needs a conversion.
             */
            private String cat_id;
            /**
             * Stored independently of comment_list; nothing here keeps the two in step.
             */
            private int comment_num;
            private String content;
            private int disabled;
            private int has_delete;
            private int haslike;
            private int likes_num;
            private int news_id;
            /**
             * A long, like comment_time, so values beyond the int range fit.
             */
            private long publish_time;
            private int report;
            private String user_face;
            private int user_id;
            private String user_name;
            /**
             * Attached images in stored order; null when never set.
             */
            private List<ImagesBean> images;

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

            public void setPublish_time(long publish_time) {
                this.publish_time = publish_time;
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
             * One image of a note: its own id, the id of the note it belongs to, and a path
             * string.
             */
            public static class ImagesBean {

                private int image_id;
                /**
                 * Repeats the owning note's id; nothing checks that it equals
                 * NewsDetailBean.news_id.
                 */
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
