/*
 * Holds one goods-detail reply as nested plain objects. An outer envelope carries a message, a
 * status code and a result, and the result groups a list of comments, one detail record and a list
 * of pictures. Callers reach the data by walking getResult(), then getDetail(), getCommentList()
 * or getPictureList(). Every getter except getApp_gift_detail returns the stored value unchanged,
 * so a part never set stays null (objects, strings, lists) or zero (numbers). No method checks
 * fields or relates them to each other, and instances share no state.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * Outer envelope: the status and message sit beside the payload, so a caller can read the status
 * before touching result.
 */
public class GoodsDetailInfo {

    /**
     * Text returned with the status, kept exactly as set; it may be null.
     */
    private String message;
    /**
     * Payload; null until setResult is called, so chained calls such as getResult().getDetail()
     * need a null check first.
     */
    private ResultBean result;
    /**
     * An int defaults to 0, so an envelope whose status was never set cannot be told apart from
     * one set to 0.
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

    /**
     * Replaces the whole payload at once; the previous comment list, detail and pictures are no
     * longer reachable through this object.
     */
    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Payload of the reply. The comment list, detail and picture list are set independently, so
     * any of them may be null while the others are filled.
     */
    public static class ResultBean {
        private List<CommentListBean> commentList;
        private DetailBean detail;
        private List<PictureListBean> pictureList;
        /**
         * Unlike the other fields this one is public and has no accessor, so code reads and writes
         * it directly. It is a separate value from the outer status and from the status inside
         * DetailBean, and nothing here keeps them in step.
         */
        public int status;

        /**
         * Returns the same list object that was set, not a copy, so a change made through it is
         * seen by every holder of this ResultBean.
         */
        public List<CommentListBean> getCommentList() {
            return commentList;
        }

        /**
         * Returns the single detail record, or null when setDetail was never called.
         */
        public DetailBean getDetail() {
            return detail;
        }

        /**
         * Returns the stored picture list by reference, or null when none was set; an empty list
         * and a missing list are different cases for callers.
         */
        public List<PictureListBean> getPictureList() {
            return pictureList;
        }

        public void setCommentList(List<CommentListBean> commentList) {
            this.commentList = commentList;
        }

        public void setDetail(DetailBean detail) {
            this.detail = detail;
        }

        public void setPictureList(List<PictureListBean> pictureList) {
            this.pictureList = pictureList;
        }

        /**
         * One comment on the goods. Field and accessor names keep their underscore spelling
         * (comment_id pairs with getComment_id and setComment_id), so a rename has to change all
         * three together.
         */
        public static class CommentListBean {

            private String comment;
            private int comment_id;
            /**
             * Numeric time held in an int, next to the text create_time. The two are set by
             * separate setters and nothing converts or compares them, so they can disagree.
             */
            private int createTime;
            private String create_time;
            private int gift_id;
            private String gift_name;
            private String headImage;
            private String name;
            private int order_id;
            /**
             * Typed Object, so any value can be stored here, including a nested structure or null.
             * A caller must check the runtime type before casting.
             */
            private Object reply;
            /**
             * Plain int with no range check; whatever value is set comes back unchanged from
             * getScore.
             */
            private int score;
            private String sn;
            private int status;
            private int type;
            private int user_id;
            private String username;
            /**
             * Image strings for this comment, stored by reference; null until setImages is called.
             */
            private List<String> images;

            public String getComment() {
                return comment;
            }

            public int getComment_id() {
                return comment_id;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getHeadImage() {
                return headImage;
            }

            public String getName() {
                return name;
            }

            public int getOrder_id() {
                return order_id;
            }

            public Object getReply() {
                return reply;
            }

            public int getScore() {
                return score;
            }

            public String getSn() {
                return sn;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public void setComment_id(int comment_id) {
                this.comment_id = comment_id;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setHeadImage(String headImage) {
                this.headImage = headImage;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setOrder_id(int order_id) {
                this.order_id = order_id;
            }

            public void setReply(Object reply) {
                this.reply = reply;
            }

            public void setScore(int score) {
                this.score = score;
            }

            public void setSn(String sn) {
                this.sn = sn;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUsername(String username) {
                this.username = username;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }

        /**
         * Full record for one goods item: prices, stock counts, a time window, supplier data and
         * text content. Four public app_ fields sit beside private fields that have accessors.
         */
        public static class DetailBean {

            /**
             * These four are public. Only app_gift_detail has a getter, so the other three are
             * read and written directly and stay null when unset.
             */
            public String app_book_detail;
            public String app_book_catalog;
            public String app_book_copyright;
            public String app_gift_detail;

            /**
             * Maps an unset value to an empty string so callers can use the result without a null
             * check. As a result, a stored empty string and a missing value look the same to
             * callers. No other field gets this treatment: getDetails, getCatalog and the other
             * app_ fields can still yield null.
             */
            public String getApp_gift_detail() {
                if (app_gift_detail == null) {
                    return "";
                }
                return app_gift_detail;
            }

            /**
             * Typed Object, so the type of the stored value is not fixed here; check it before
             * casting.
             */
            private Object author;
            /**
             * The money amounts here (carriage, discounts_price, meet_exempt, original_price,
             * price) are doubles, so arithmetic on them can carry binary rounding error; for
             * example, 0.1 + 0.2 gives 0.30000000000000004.
             */
            private double carriage;
            private String catalog;
            private String copyright;
            /**
             * Each time point is held twice: as an int (createTime, startTime, endTime) and as a
             * string (create_time, start_time, end_time). Each pair is set through separate
             * setters and never checked against each other.
             */
            private int createTime;
            private String create_time;
            private String details;
            private double discounts_price;
            private int endTime;
            private String end_time;
            private int gift_id;
            private String gift_name;
            private String gift_sn;
            private int good;
            /**
             * Held as text, next to the int counts good and negative. Nothing here derives it from
             * those counts, so it can disagree with them.
             */
            private String good_ratio;
            /**
             * Flags are ints rather than booleans, and no value is checked, so any int is accepted
             * and returned as given.
             */
            private int is_discounts;
            private int is_time_limit;
            private int medium;
            private double meet_exempt;
            private int negative;
            private double original_price;
            private String path;
            private double price;
            private String remark;
            private int sales_volume;
            private int startTime;
            private String start_time;
            private int status;
            private int supplier_id;
            private String supplier_name;
            /**
             * The stock counts are independent ints. No rule here keeps surplus_stock at or below
             * total_stock, or compares either one with warn_stock; a negative value is also
             * accepted.
             */
            private int surplus_stock;
            private int total;
            private int total_stock;
            private int type;
            private int warn_stock;

            public Object getAuthor() {
                return author;
            }

            public double getCarriage() {
                return carriage;
            }

            public String getCatalog() {
                return catalog;
            }

            public String getCopyright() {
                return copyright;
            }

            public int getCreateTime() {
                return createTime;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getDetails() {
                return details;
            }

            public double getDiscounts_price() {
                return discounts_price;
            }

            public int getEndTime() {
                return endTime;
            }

            public String getEnd_time() {
                return end_time;
            }

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public String getGift_sn() {
                return gift_sn;
            }

            public int getGood() {
                return good;
            }

            public String getGood_ratio() {
                return good_ratio;
            }

            public int getIs_discounts() {
                return is_discounts;
            }

            public int getIs_time_limit() {
                return is_time_limit;
            }

            public int getMedium() {
                return medium;
            }

            public double getMeet_exempt() {
                return meet_exempt;
            }

            public int getNegative() {
                return negative;
            }

            public double getOriginal_price() {
                return original_price;
            }

            public String getPath() {
                return path;
            }

            public double getPrice() {
                return price;
            }

            public String getRemark() {
                return remark;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public int getStartTime() {
                return startTime;
            }

            public String getStart_time() {
                return start_time;
            }

            public int getStatus() {
                return status;
            }

            public int getSupplier_id() {
                return supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public int getSurplus_stock() {
                return surplus_stock;
            }

            public int getTotal() {
                return total;
            }

            public int getTotal_stock() {
                return total_stock;
            }

            public int getType() {
                return type;
            }

            public int getWarn_stock() {
                return warn_stock;
            }

            public void setAuthor(Object author) {
                this.author = author;
            }

            public void setCarriage(double carriage) {
                this.carriage = carriage;
            }

            public void setCatalog(String catalog) {
                this.catalog = catalog;
            }

            public void setCopyright(String copyright) {
                this.copyright = copyright;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setDetails(String details) {
                this.details = details;
            }

            public void setDiscounts_price(double discounts_price) {
                this.discounts_price = discounts_price;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setGift_sn(String gift_sn) {
                this.gift_sn = gift_sn;
            }

            public void setGood(int good) {
                this.good = good;
            }

            public void setGood_ratio(String good_ratio) {
                this.good_ratio = good_ratio;
            }

            public void setIs_discounts(int is_discounts) {
                this.is_discounts = is_discounts;
            }

            public void setIs_time_limit(int is_time_limit) {
                this.is_time_limit = is_time_limit;
            }

            public void setMedium(int medium) {
                this.medium = medium;
            }

            public void setMeet_exempt(double meet_exempt) {
                this.meet_exempt = meet_exempt;
            }

            public void setNegative(int negative) {
                this.negative = negative;
            }

            public void setOriginal_price(double original_price) {
                this.original_price = original_price;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSupplier_id(int supplier_id) {
                this.supplier_id = supplier_id;
            }

            public void setSupplier_name(String supplier_name) {
                this.supplier_name = supplier_name;
            }

            public void setSurplus_stock(int surplus_stock) {
                this.surplus_stock = surplus_stock;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public void setTotal_stock(int total_stock) {
                this.total_stock = total_stock;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setWarn_stock(int warn_stock) {
                this.warn_stock = warn_stock;
            }
        }

        /**
         * One picture of the goods. It holds two strings, url and _url, each with its own
         * accessors (getUrl/setUrl and get_url/set_url), and nothing here derives one from the
         * other.
         */
        public static class PictureListBean {

            private int gift_id;
            private String gift_name;
            /**
             * Int flag with no check on its value.
             */
            private int is_cover;
            private int picture_id;
            /**
             * Stored as given. The picture list is not sorted by rank here, so any order a caller
             * sees is the order in which the list was filled.
             */
            private int rank;
            private int status;
            private int type;
            private String url;
            private String _url;

            public int getGift_id() {
                return gift_id;
            }

            public String getGift_name() {
                return gift_name;
            }

            public int getIs_cover() {
                return is_cover;
            }

            public int getPicture_id() {
                return picture_id;
            }

            public int getRank() {
                return rank;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getUrl() {
                return url;
            }

            public String get_url() {
                return _url;
            }

            public void setGift_id(int gift_id) {
                this.gift_id = gift_id;
            }

            public void setGift_name(String gift_name) {
                this.gift_name = gift_name;
            }

            public void setIs_cover(int is_cover) {
                this.is_cover = is_cover;
            }

            public void setPicture_id(int picture_id) {
                this.picture_id = picture_id;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_url(String _url) {
                this._url = _url;
            }
        }
    }
}
