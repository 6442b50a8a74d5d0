/*
 * Holds a list-page response: status and message, then a ResultBean with ad entries, two lists of
 * category entries, two String fields, and hot and recommended lists of JpVideoBean. Every class
 * is a mutable holder whose getters return the stored object itself. getHotList and
 * getRecommendList are the only getters that guard against null, returning a fresh empty ArrayList
 * instead. Other lists such as adlist and class_type read null until set, so callers must check
 * them before iterating.
 */
package com.cysarex.ixlarex.info;

import java.util.ArrayList;
import java.util.List;

public class VideoOrMusicListInfo {

    private String message;
    private ResultBean result;
    /**
     * A primitive int, so it reads 0 if never set.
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

    public static class ResultBean {

        /**
         * Unlike hotList and recommendList, adlist, class_type and mClassTypeBean5s have no null
         * guard: their getters return null until set.
         */
        private List<AdlistBean> adlist;
        private List<ClassTypeBean> class_type;
        private String host_video_bsname;
        private String jp_video_bsname;
        /**
         * Its accessors are getClassTypeBean5s and setClassTypeBean5s, without the m prefix. It
         * holds ClassTypeBean items, the same type as class_type, and is a separate list that
         * setClass_type does not touch.
         */
        private List<ClassTypeBean> mClassTypeBean5s;

        public List<ClassTypeBean> getClassTypeBean5s() {
            return mClassTypeBean5s;
        }

        public List<AdlistBean> getAdlist() {
            return adlist;
        }

        public List<ClassTypeBean> getClass_type() {
            return class_type;
        }

        public String getHost_video_bsname() {
            return host_video_bsname;
        }

        public String getJp_video_bsname() {
            return jp_video_bsname;
        }

        public void setClassTypeBean5s(List<ClassTypeBean> mClassTypeBean5s) {
            this.mClassTypeBean5s = mClassTypeBean5s;
        }

        public void setAdlist(List<AdlistBean> adlist) {
            this.adlist = adlist;
        }

        public void setClass_type(List<ClassTypeBean> class_type) {
            this.class_type = class_type;
        }

        public void setHost_video_bsname(String host_video_bsname) {
            this.host_video_bsname = host_video_bsname;
        }

        public void setJp_video_bsname(String jp_video_bsname) {
            this.jp_video_bsname = jp_video_bsname;
        }

        /**
         * An ad entry holding ids, links, names and two image strings. Its setters store values
         * unchanged, so links and ids are whatever the caller supplied.
         */
        public static class AdlistBean {

            private String h5_url;
            private int status;
            private int site_id;
            private int banner_id;
            /**
             * data_id is a String here while JpVideoBean.data_id is an int, so moving an id
             * between the two needs an explicit parse or toString.
             */
            private String data_id;
            private String url;
            private String image;
            private String site_name;
            private String name;
            private int data_type;
            /**
             * rank is typed Object, so whatever is set is kept with its runtime type. A reader
             * must check that type with instanceof before casting, or a ClassCastException
             * follows.
             */
            private Object rank;
            /**
             * _image is independent of image: set_image and setImage write different fields, and
             * neither reads or changes the other.
             */
            private String _image;

            public String get_image() {
                return _image;
            }

            public void set_image(String _image) {
                this._image = _image;
            }

            public String getH5_url() {
                return h5_url;
            }

            public int getStatus() {
                return status;
            }

            public int getSite_id() {
                return site_id;
            }

            public int getBanner_id() {
                return banner_id;
            }

            public String getData_id() {
                return data_id;
            }

            public String getUrl() {
                return url;
            }

            public String getImage() {
                return image;
            }

            public String getSite_name() {
                return site_name;
            }

            public String getName() {
                return name;
            }

            public int getData_type() {
                return data_type;
            }

            public Object getRank() {
                return rank;
            }

            public void setH5_url(String h5_url) {
                this.h5_url = h5_url;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setSite_id(int site_id) {
                this.site_id = site_id;
            }

            public void setBanner_id(int banner_id) {
                this.banner_id = banner_id;
            }

            public void setData_id(String data_id) {
                this.data_id = data_id;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setSite_name(String site_name) {
                this.site_name = site_name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setData_type(int data_type) {
                this.data_type = data_type;
            }

            public void setRank(Object rank) {
                this.rank = rank;
            }
        }

        /**
         * A category entry of three Strings; image is declared at the end of the class but behaves
         * like the other two fields.
         */
        public static class ClassTypeBean {

            private String ZD_ID;
            private String title;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getZD_ID() {
                return ZD_ID;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setZD_ID(String ZD_ID) {
                this.ZD_ID = ZD_ID;
            }

            private String image;
        }

        /**
         * Has the same three fields and accessors as ClassTypeBean but is a distinct type. A
         * List<ClassTypeBean5> cannot be assigned where a List<ClassTypeBean> is expected, or the
         * reverse.
         */
        public static class ClassTypeBean5 {

            private String ZD_ID;
            private String title;

            public String getImage() {
                return image;
            }

            public String getTitle() {
                return title;
            }

            public String getZD_ID() {
                return ZD_ID;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setZD_ID(String ZD_ID) {
                this.ZD_ID = ZD_ID;
            }

            private String image;
        }

        /**
         * Declares no fields or methods.
         */
        public static class HostVideoBean {
        }

        /**
         * Unlike the other nested classes, its fields are public with no accessors, so they are
         * read and written directly. data_id here is an int.
         */
        public static class JpVideoBean {

            public int data_type;
            public int data_id;
            public String cover;
            public String description;
            public String data_name;
            public String author;
        }

        private List<JpVideoBean> hotList;
        private List<JpVideoBean> recommendList;

        /**
         * While hotList is null, each call builds a new empty ArrayList that is never stored.
         * Items a caller adds to it are lost, and hotList stays null. Once a list has been set,
         * that same list is returned, and edits to it go through.
         */
        public List<JpVideoBean> getHotList() {
            if(hotList==null){
                return new ArrayList<>();
            }

            return hotList;
        }

        /**
         * Same null rule as getHotList: adding to the empty list returned while recommendList is
         * null changes nothing stored.
         */
        public List<JpVideoBean> getRecommendList() {
            if(recommendList==null){
                return new ArrayList<>();
            }

            return recommendList;
        }

        /**
         * Passing null puts the bean back into the state where getHotList returns a fresh empty
         * list on each call.
         */
        public void setHotList(List<JpVideoBean> hotList) {
            this.hotList = hotList;
        }

        public void setRecommendList(List<JpVideoBean> recommendList) {
            this.recommendList = recommendList;
        }
    }
}
