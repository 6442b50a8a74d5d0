/*
 * Holds a nested response as plain data: HomeInfo carries a status code, a message and one
 * ResultBean, and ResultBean groups lists of nested item beans, single header beans, two long time
 * values and a few loose fields. No method computes one field from another. Values go in through
 * setters or public fields and come out through getters, so callers can fill and read them in any
 * order. Only ResultBean.getDayread_list and the Dayread_list getters replace null with a default;
 * every other getter can return null for an unset object field, or zero or false for an unset
 * primitive.
 */
package com.cysarex.ixlarex.info;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder in which status and message sit beside the ResultBean payload. Nothing here
 * checks one against another, so a given status value says nothing about whether result is null or
 * message is set.
 */
public class HomeInfo {
    /**
     * Null until setMessage is called; getMessage returns it unchanged, including null.
     */
    private String message;
    /**
     * Null until setResult runs. getResult hands back this same reference, so changes made through
     * it show up in this HomeInfo and in every other holder of the reference.
     */
    private ResultBean result;
    /**
     * As an int this defaults to 0 until setStatus is called, so a reader cannot tell an unset
     * status from one explicitly set to 0.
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
     * Groups every section of the payload. Most sections are a List of one item bean type, and
     * each field ending in Tag holds a single bean with the same twelve field names used by the
     * banner and menu entries. Lists and beans are stored by reference in both directions, with no
     * copying, so a caller that keeps a list it passed in shares it with this object.
     */
    public static class ResultBean {

        /**
         * Element type is ActivityListBean. Null until setActivity_list is called, and
         * getActivity_list returns null in that case rather than an empty list.
         */
        private List<ActivityListBean> activity_list;
        //内部轮播图
        private List<BannerListBean> bannerList;
        /**
         * No method in this class assigns this field. getDayread_list substitutes a new empty list
         * whenever it is null, so readers never see null for this section.
         */
        private List<Dayread_list> dayread_list;
        /**
         * end_time and now_time are public as well as having accessors, so code can write them
         * directly without going through the setters. Both are long and default to 0, unlike the
         * int time fields inside ActivityListBean.
         */
        public long end_time;
        /**
         * Element type is LibraryListBean, whose price is an int while the other content lists use
         * double prices.
         */
        private List<LibraryListBean> libraryList;
        /**
         * Single header bean, unlike the libraryList section beside it, which is a list; null
         * until setLibraryTag is called.
         */
        private LibraryTagBean libraryTag;
        /**
         * Public and read through getLoop_notice_list, but no method of this class writes it, so
         * it is filled only by direct field access. It holds LoopData objects, separate from the
         * plain strings in mLoop.
         */
        public List<LoopData> loop_notice_list;
        /**
         * Reached through getLoop and setLoop, whose names drop the m prefix. It is a plain list
         * of strings, distinct from loop_notice_list.
         */
        private List<String> mLoop;
        /**
         * Element type is MenuListBean, the one banner-shaped bean whose h5_url is typed Object
         * rather than String.
         */
        private List<MenuListBean> menuList;
        /**
         * Element type is NewsListBean, each of which carries its own nested image lists.
         */
        private List<NewsListBean> news_list;
        /**
         * Public like end_time. Writing the field directly and calling setNow_time have the same
         * effect, since the setter only assigns it.
         */
        public long now_time;
        /**
         * Element type is TimeLimitBean, which matches BannerListBean field for field and type for
         * type.
         */
        private List<TimeLimitBean> timeLimit;
        /**
         * The hot and recommend sections each come in a list plus a single tag bean, for video and
         * for voice. The list element classes share six fields but are separate types, so a list
         * built for one section cannot be assigned to another.
         */
        private List<VideoHotListBean> videoHotList;
        private VideoHotTagBean videoHotTag;
        private List<VideoRecommendListBean> videoRecommendList;
        private VideoRecommendTagBean videoRecommendTag;
        private List<VoiceHotListBean> voiceHotList;
        private VoiceHotTagBean voiceHotTag;
        private List<VoiceRecommendListBean> voiceRecommendList;
        private VoiceRecommendTagBean voiceRecommendTag;
        /**
         * Read only through getYhb_entrance. No method of this class writes it, so it stays at its
         * default 0 unless assigned without going through this class's methods.
         */
        private int yhb_entrance;

        /**
         * Returns the stored reference, possibly null; callers iterating it need their own null
         * check, unlike with getDayread_list.
         */
        public List<ActivityListBean> getActivity_list() {
            return activity_list;
        }

        public List<BannerListBean> getBannerList() {
            return bannerList;
        }

        /**
         * Returns the stored list when present. When the field is null, a fresh ArrayList is
         * created on each call, so elements added to that returned list are not kept in the bean
         * and the next call returns another empty list. Callers can iterate the result without a
         * null check.
         */
        public List<Dayread_list> getDayread_list() {
           return dayread_list==null ? new ArrayList<>() :dayread_list;
        }

        public long getEnd_time() {
            return end_time;
        }

        public List<LibraryListBean> getLibraryList() {
            return libraryList;
        }

        public LibraryTagBean getLibraryTag() {
            return libraryTag;
        }

        /**
         * Returns mLoop as stored, possibly null; the accessor name differs from the field name
         * only by the m prefix.
         */
        public List<String> getLoop() {
            return mLoop;
        }

        /**
         * Returns the public field itself, so this and direct reads of loop_notice_list always
         * agree.
         */
        public List<LoopData> getLoop_notice_list() {
            return loop_notice_list;
        }

        public List<MenuListBean> getMenuList() {
            return menuList;
        }

        public List<NewsListBean> getNews_list() {
            return news_list;
        }

        /**
         * Returns 0 if neither setNow_time nor a direct write to the public field has happened.
         */
        public long getNow_time() {
            return now_time;
        }

        public List<TimeLimitBean> getTimeLimit() {
            return timeLimit;
        }

        public List<VideoHotListBean> getVideoHotList() {
            return videoHotList;
        }

        public VideoHotTagBean getVideoHotTag() {
            return videoHotTag;
        }

        public List<VideoRecommendListBean> getVideoRecommendList() {
            return videoRecommendList;
        }

        public VideoRecommendTagBean getVideoRecommendTag() {
            return videoRecommendTag;
        }

        public List<VoiceHotListBean> getVoiceHotList() {
            return voiceHotList;
        }

        public VoiceHotTagBean getVoiceHotTag() {
            return voiceHotTag;
        }

        public List<VoiceRecommendListBean> getVoiceRecommendList() {
            return voiceRecommendList;
        }

        public VoiceRecommendTagBean getVoiceRecommendTag() {
            return voiceRecommendTag;
        }

        public int getYhb_entrance() {
            return yhb_entrance;
        }

        /**
         * Stores the caller's list itself. Later additions or removals the caller makes to that
         * list are visible through getActivity_list, and passing null clears the section.
         */
        public void setActivity_list(List<ActivityListBean> activity_list) {
            this.activity_list = activity_list;
        }

        public void setBannerList(List<BannerListBean> bannerList) {
            this.bannerList = bannerList;
        }

        /**
         * Same effect as assigning the public end_time field directly; no range or ordering check
         * against now_time is made.
         */
        public void setEnd_time(long end_time) {
            this.end_time = end_time;
        }

        public void setLibraryList(List<LibraryListBean> libraryList) {
            this.libraryList = libraryList;
        }

        public void setLibraryTag(LibraryTagBean libraryTag) {
            this.libraryTag = libraryTag;
        }

        /**
         * Writes mLoop. setting it does not touch loop_notice_list, which has no setter here.
         */
        public void setLoop(List<String> loop) {
            this.mLoop = loop;
        }

        public void setMenuList(List<MenuListBean> menuList) {
            this.menuList = menuList;
        }

        public void setNews_list(List<NewsListBean> news_list) {
            this.news_list = news_list;
        }

        /**
         * Plain assignment of the public now_time field; passing 0 is indistinguishable from never
         * calling it.
         */
        public void setNow_time(long now_time) {
            this.now_time = now_time;
        }

        public void setTimeLimit(List<TimeLimitBean> timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setVideoHotList(List<VideoHotListBean> videoHotList) {
            this.videoHotList = videoHotList;
        }

        public void setVideoHotTag(VideoHotTagBean videoHotTag) {
            this.videoHotTag = videoHotTag;
        }

        public void setVideoRecommendList(List<VideoRecommendListBean> videoRecommendList) {
            this.videoRecommendList = videoRecommendList;
        }

        public void setVideoRecommendTag(VideoRecommendTagBean videoRecommendTag) {
            this.videoRecommendTag = videoRecommendTag;
        }

        public void setVoiceHotList(List<VoiceHotListBean> voiceHotList) {
            this.voiceHotList = voiceHotList;
        }

        public void setVoiceHotTag(VoiceHotTagBean voiceHotTag) {
            this.voiceHotTag = voiceHotTag;
        }

        public void setVoiceRecommendList(List<VoiceRecommendListBean> voiceRecommendList) {
            this.voiceRecommendList = voiceRecommendList;
        }

        public void setVoiceRecommendTag(VoiceRecommendTagBean voiceRecommendTag) {
            this.voiceRecommendTag = voiceRecommendTag;
        }

        /**
         * Six-field content item, the element type of libraryList. Unlike the voice and video list
         * beans, whose price is a double, price here is an int, so it cannot hold a fractional
         * amount.
         */
        public static class LibraryListBean {

            private String cover;
            /**
             * data_id is an int in the content beans but a String in the banner-shaped beans, so
             * identifiers cannot be compared across the two kinds without conversion.
             */
            private int data_id;
            private String data_name;
            /**
             * An int code; this class attaches no meaning to particular values.
             */
            private int data_type;
            private String description;
            /**
             * Int price with default 0; setPrice and getPrice both use int, so no widening happens
             * here.
             */
            private int price;

            public String getCover() {
                return cover;
            }

            public int getData_id() {
                return data_id;
            }

            public String getData_name() {
                return data_name;
            }

            public int getData_type() {
                return data_type;
            }

            public String getDescription() {
                return description;
            }

            public int getPrice() {
                return price;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public void setData_name(String data_name) {
                this.data_name = data_name;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }

        /**
         * Book entry whose String getters return an empty string in place of null, so display code
         * can use them without null checks. The int fields bean_price and book_id default to 0
         * when unset.
         */
        public static class Dayread_list {

            private int bean_price;
            private String book_cover;
            private int book_id;
            private String book_name;
            private String author;
            /**
             * Held as a String, unlike the numeric book_id beside it, and guarded against null by
             * getCat_id.
             */
            private String cat_id;
            /**
             * The field is spelled discription, and its accessors getDiscription and
             * setDiscription keep that spelling, so any code reading it must use those names.
             */
            private String discription;

            public String getAuthor() {
                // Example: before setAuthor is called, or after setAuthor(null), this returns an
                // empty string; after setAuthor with a non-null value it returns that value
                // unchanged.
                return author==null ?"":author;
            }

            /**
             * Plain int read with no substitution; 0 when unset.
             */
            public int getBean_price() {
                return bean_price;
            }

            /**
             * Same null-to-empty substitution as getAuthor, so callers get a String even when no
             * cover was stored.
             */
            public String getBook_cover() {
                return book_cover==null? "":book_cover;
            }

            public int getBook_id() {
                return book_id;
            }

            public String getBook_name() {
                return book_name==null? "":book_name;
            }

            public String getCat_id() {
                return cat_id==null? "":cat_id;
            }

            public String getDiscription() {
                return discription==null? "":discription;
            }

            /**
             * Stores null as given. The substitution happens only on read, so the field itself can
             * still be null and any direct field access inside this class would see it.
             */
            public void setAuthor(String author) {
                this.author = author;
            }

            public void setBean_price(int bean_price) {
                this.bean_price = bean_price;
            }

            public void setBook_cover(String book_cover) {
                this.book_cover = book_cover;
            }

            public void setBook_id(int book_id) {
                this.book_id = book_id;
            }

            public void setBook_name(String book_name) {
                this.book_name = book_name;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setDiscription(String discription) {
                this.discription = discription;
            }
        }

        /**
         * Element type of voiceHotList, with the same six fields as VideoHotListBean; price is a
         * double here, unlike in LibraryListBean.
         */
        public static class VoiceHotListBean {

            private String cover;
            private int data_id;
            private String data_name;
            private int data_type;
            private String description;
            /**
             * Double field, but setPrice in this class takes an int.
             */
            private double price;

            public String getCover() {
                return cover;
            }

            public int getData_id() {
                return data_id;
            }

            public String getData_name() {
                return data_name;
            }

            public int getData_type() {
                return data_type;
            }

            public String getDescription() {
                return description;
            }

            public double getPrice() {
                return price;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public void setData_name(String data_name) {
                this.data_name = data_name;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Takes an int while the field and getter use double. Java widens the argument on
             * assignment, so setPrice(12) makes getPrice() return 12.0, and a value with a
             * fractional part cannot be passed through this setter.
             */
            public void setPrice(int price) {
                this.price = price;
            }
        }

        /**
         * Has the same twelve field names as BannerListBean, but h5_url is typed Object here, so
         * callers of getH5_url must check or cast its runtime type before using it as text.
         */
        public static class MenuListBean {

            /**
             * Int identifier defaulting to 0; nothing here checks it for uniqueness across
             * menuList entries.
             */
            private int banner_id;
            /**
             * String here, although the content list beans keep data_id as an int.
             */
            private String data_id;
            private int data_type;
            /**
             * Object-typed, so setH5_url accepts a value of any class and getH5_url returns it
             * unchanged.
             */
            private Object h5_url;
            private String image;
            private String name;
            /**
             * Stored as given; this class does not sort menuList by it or check it for duplicates.
             */
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            /**
             * Separate from image: the two strings are read through getImage and get_image, and
             * nothing links or falls back between them.
             */
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public Object getH5_url() {
                return h5_url;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Reads _image, not image; the leading underscore in the accessor name follows the
             * field name.
             */
            public String get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(Object h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Flat record of one activity. Location is given both as names (province, city, region)
         * and as numeric ids, and the two are stored independently without any check against each
         * other.
         */
        public static class ActivityListBean {

            private String activity_banner;
            /**
             * Held as an int, unlike ResultBean.end_time and now_time, which are long;
             * sales_end_time below is also an int.
             */
            private int activity_end_time;
            private int activity_id;
            private String activity_name;
            /**
             * Double price, set and read as double with no widening.
             */
            private double activity_price;
            private int activity_type;
            private String address;
            private int bd;
            /**
             * Stored as given; no method compares it with ticket_count or store.
             */
            private int buy_max_count;
            private String city;
            private int city_id;
            /**
             * An int flag rather than a boolean; this class gives no meaning to particular values.
             */
            private int disabled;
            private String info;
            private String name;
            /**
             * Name and id pairs such as province and province_id are set by separate setters, so
             * updating one leaves the other unchanged.
             */
            private String province;
            private int province_id;
            private String region;
            private int region_id;
            private int sales_end_time;
            private int store;
            private int ticket_count;
            /**
             * user_id and username are independent fields; setting one does not update the other.
             */
            private int user_id;
            private String username;

            public String getActivity_banner() {
                return activity_banner;
            }

            public int getActivity_end_time() {
                return activity_end_time;
            }

            public int getActivity_id() {
                return activity_id;
            }

            public String getActivity_name() {
                return activity_name;
            }

            public double getActivity_price() {
                return activity_price;
            }

            public int getActivity_type() {
                return activity_type;
            }

            public String getAddress() {
                return address;
            }

            public int getBd() {
                return bd;
            }

            public int getBuy_max_count() {
                return buy_max_count;
            }

            public String getCity() {
                return city;
            }

            public int getCity_id() {
                return city_id;
            }

            public int getDisabled() {
                return disabled;
            }

            public String getInfo() {
                return info;
            }

            public String getName() {
                return name;
            }

            public String getProvince() {
                return province;
            }

            public int getProvince_id() {
                return province_id;
            }

            public String getRegion() {
                return region;
            }

            public int getRegion_id() {
                return region_id;
            }

            public int getSales_end_time() {
                return sales_end_time;
            }

            public int getStore() {
                return store;
            }

            public int getTicket_count() {
                return ticket_count;
            }

            public int getUser_id() {
                return user_id;
            }

            public String getUsername() {
                return username;
            }

            public void setActivity_banner(String activity_banner) {
                this.activity_banner = activity_banner;
            }

            /**
             * Accepts an int, matching the int field, so no widening occurs here.
             */
            public void setActivity_end_time(int activity_end_time) {
                this.activity_end_time = activity_end_time;
            }

            public void setActivity_id(int activity_id) {
                this.activity_id = activity_id;
            }

            public void setActivity_name(String activity_name) {
                this.activity_name = activity_name;
            }

            public void setActivity_price(double activity_price) {
                this.activity_price = activity_price;
            }

            public void setActivity_type(int activity_type) {
                this.activity_type = activity_type;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public void setBd(int bd) {
                this.bd = bd;
            }

            public void setBuy_max_count(int buy_max_count) {
                this.buy_max_count = buy_max_count;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCity_id(int city_id) {
                this.city_id = city_id;
            }

            public void setDisabled(int disabled) {
                this.disabled = disabled;
            }

            public void setInfo(String info) {
                this.info = info;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setProvince_id(int province_id) {
                this.province_id = province_id;
            }

            public void setRegion(String region) {
                this.region = region;
            }

            public void setRegion_id(int region_id) {
                this.region_id = region_id;
            }

            public void setSales_end_time(int sales_end_time) {
                this.sales_end_time = sales_end_time;
            }

            public void setStore(int store) {
                this.store = store;
            }

            public void setTicket_count(int ticket_count) {
                this.ticket_count = ticket_count;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }

        /**
         * Element type of videoHotList. It matches VoiceRecommendListBean and
         * VideoRecommendListBean field for field, but as separate classes a List of one cannot be
         * assigned to a field declared with another.
         */
        public static class VideoHotListBean {

            private String cover;
            private int data_id;
            private String data_name;
            private int data_type;
            private String description;
            /**
             * Double price, set by a setter that also takes double, unlike
             * VoiceHotListBean.setPrice.
             */
            private double price;

            public String getCover() {
                return cover;
            }

            public int getData_id() {
                return data_id;
            }

            public String getData_name() {
                return data_name;
            }

            public int getData_type() {
                return data_type;
            }

            public String getDescription() {
                return description;
            }

            public double getPrice() {
                return price;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public void setData_name(String data_name) {
                this.data_name = data_name;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            /**
             * Takes a double, so fractional prices pass through unchanged.
             */
            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * Element type of voiceRecommendList; same six fields and types as VideoHotListBean, with
         * a double setter for price.
         */
        public static class VoiceRecommendListBean {

            private String cover;
            private int data_id;
            private String data_name;
            private int data_type;
            private String description;
            private double price;

            public String getCover() {
                return cover;
            }

            public int getData_id() {
                return data_id;
            }

            public String getData_name() {
                return data_name;
            }

            public int getData_type() {
                return data_type;
            }

            public String getDescription() {
                return description;
            }

            public double getPrice() {
                return price;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public void setData_name(String data_name) {
                this.data_name = data_name;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * Element type of videoRecommendList; its accessors mirror VoiceRecommendListBean one for
         * one.
         */
        public static class VideoRecommendListBean {

            private String cover;
            private int data_id;
            private String data_name;
            private int data_type;
            private String description;
            private double price;

            public String getCover() {
                return cover;
            }

            public int getData_id() {
                return data_id;
            }

            public String getData_name() {
                return data_name;
            }

            public int getData_type() {
                return data_type;
            }

            public String getDescription() {
                return description;
            }

            public double getPrice() {
                return price;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setData_id(int data_id) {
                this.data_id = data_id;
            }

            public void setData_name(String data_name) {
                this.data_name = data_name;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }

        /**
         * Entry with user fields, counters, status ints and two lists of ImagesBean. Counters such
         * as comment_num and likes_num are stored as given; no method here recomputes them from
         * other data.
         */
        public static class NewsListBean {

            private String cat_id;
            private int comment_num;
            private String content;
            private int disabled;
            private int has_delete;
            /**
             * An int rather than a boolean; this class gives no meaning to particular values.
             */
            private int haslike;
            /**
             * images and newImages share the ImagesBean type but are separate lists; nothing in
             * this class copies between them or keeps them in step.
             */
            private List<ImagesBean> images;
            private int likes_num;
            private List<ImagesBean> newImages;
            private int news_id;
            /**
             * Long field, but setPublish_time takes an int argument.
             */
            private long publish_time;
            /**
             * Object-typed, so any value can be stored and readers must check its runtime type.
             */
            private Object reason;
            private int report;
            private String user_face;
            private int user_id;
            private String user_name;

            /**
             * Public flag with no accessor, outside the getter and setter pattern of the other
             * fields. It defaults to false and is read and written directly.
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

            public List<ImagesBean> getNewImages() {
                return newImages;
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

            /**
             * Stores the caller's list reference, so later edits to that list are seen through
             * getImages.
             */
            public void setImages(List<ImagesBean> images) {
                this.images = images;
            }

            public void setLikes_num(int likes_num) {
                this.likes_num = likes_num;
            }

            public void setNewImages(List<ImagesBean> newImages) {
                this.newImages = newImages;
            }

            public void setNews_id(int news_id) {
                this.news_id = news_id;
            }

            /**
             * The int argument is widened to the long field, so setPublish_time(1000) stores
             * 1000L. This setter only accepts values within int range, while getPublish_time
             * returns long.
             */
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
             * Each image carries its own news_id, independent of the enclosing
             * NewsListBean.news_id; nothing here makes them match.
             */
            public static class ImagesBean {

                private int news_id;
                /**
                 * Stored and returned as given, possibly null.
                 */
                private String path;
                private int image_id;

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

        /**
         * Element type of bannerList. It has the same shape as TimeLimitBean, and unlike several
         * tag beans every image accessor here is typed String.
         */
        public static class BannerListBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            /**
             * String here, while MenuListBean keeps its h5_url as Object.
             */
            private String h5_url;
            private String image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            /**
             * A separate string from image; get_image returns it as a String in this class.
             */
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public String get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Element type of timeLimit; identical to BannerListBean field for field and type for
         * type, but a distinct class, so lists of the two cannot be swapped.
         */
        public static class TimeLimitBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            private String h5_url;
            private String image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            /**
             * An int status code stored as given; this class gives no meaning to particular
             * values.
             */
            private int status;
            private String url;
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public String get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Single bean held in videoHotTag. image and _image are stored as String and set with
         * String, but getImage and get_image return Object, so readers must cast back to String.
         */
        public static class VideoHotTagBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            private String h5_url;
            private String image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            /**
             * Declared to return Object although the field is a String, so the caller gets a
             * String instance typed as Object.
             */
            public Object getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Like getImage, it widens the String field to Object on return.
             */
            public Object get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Single bean held in voiceHotTag, with the same typing as VideoHotTagBean: String fields
         * and setters, and Object returns from getImage and get_image.
         */
        public static class VoiceHotTagBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            private String h5_url;
            private String image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            /**
             * Returns the String field as Object; a cast to String succeeds whenever the value is
             * non-null.
             */
            public Object getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public Object get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Single bean held in libraryTag. Here getImage returns String but get_image returns
         * Object, so the two image accessors differ in declared type.
         */
        public static class LibraryTagBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            private String h5_url;
            private String image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Returns the String _image field typed as Object.
             */
            public Object get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Single bean held in videoRecommendTag; it follows LibraryTagBean, with a String getImage
         * and an Object get_image.
         */
        public static class VideoRecommendTagBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            private String h5_url;
            private String image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            private String _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            /**
             * Widens the String field to Object on return, matching LibraryTagBean.get_image.
             */
            public Object get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void set_image(String _image) {
                this._image = _image;
            }
        }

        /**
         * Single bean held in voiceRecommendTag. It is the only tag bean whose image and _image
         * fields and setters are Object throughout, so values of any class can be stored in them.
         */
        public static class VoiceRecommendTagBean {

            private int banner_id;
            private String data_id;
            private int data_type;
            private String h5_url;
            /**
             * Object field set by setImage(Object), so no cast happens on the way in and the
             * stored value keeps its runtime type.
             */
            private Object image;
            private String name;
            private int rank;
            private int site_id;
            private String site_name;
            private int status;
            private String url;
            private Object _image;

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public int getData_type() {
                return data_type;
            }

            public String getH5_url() {
                return h5_url;
            }

            public Object getImage() {
                return image;
            }

            public String getName() {
                return name;
            }

            public int getRank() {
                return rank;
            }

            public int getSite_id() {
                return site_id;
            }

            public String getSite_name() {
                return site_name;
            }

            public int getStatus() {
                return status;
            }

            public String getUrl() {
                return url;
            }

            public Object get_image() {
                return _image;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            /**
             * Accepts any Object, unlike the String-typed setImage of the other tag beans.
             */
            public void setImage(Object image) {
                this.image = image;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            /**
             * Accepts any Object; get_image returns the same instance unchanged.
             */
            public void set_image(Object _image) {
                this._image = _image;
            }
        }

        //内部轮播
        public static class LoopData{
            //内部轮播标题
            public String info;
        }
    }
}
