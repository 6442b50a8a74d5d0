/*
 * Holds one paged result: a status code and message at the top, then a ResultBean with page
 * counters and the list of DataBean items for that page. All three classes are mutable holders
 * filled through setters with no checks. Until a setter runs, every int or double reads 0 and
 * every String or List reads null. A caller reaching an item through getResult().getData().get(i)
 * must allow for null at each step. The only getter that does more than return its field is
 * getVideo_type, which converts stored text on each call.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

public class VideoOrMusicKindInfo {

    private String message;
    private ResultBean result;
    /**
     * status is a primitive int, so a response that never set it reads 0 rather than null; nothing
     * here says which values mean success.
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
     * The three counters are stored exactly as set: nothing checks that current_page lies within
     * total_page, or that total_result agrees with the size of data. A bean can report total_page
     * 3 while data is empty or null.
     */
    public static class ResultBean {
        private int current_page;
        private int total_page;
        private int total_result;

        public int getTotal_result() {
            return total_result;
        }

        public int getCurrent_page() {
            return current_page;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public void setTotal_result(int total_result) {
            this.total_result = total_result;
        }

        /**
         * data sits among the methods but is an ordinary field; getData hands back this same list
         * object, so adding or removing through it changes this bean.
         */
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry of the page, mixing int flags, double amounts and String values; each setter
         * stores its argument unchanged and rejects nothing.
         */
        public static class DataBean {

            private String type;
            private int listest;
            /**
             * Of all the fields, only video_type is kept as text while its getter returns int.
             * setVideo_type takes the raw string, and getVideo_type converts it on every read.
             */
            private String video_type;
            private String series;
            private String authorid;
            private String playerwidth;
            private String bsign;
            private String author;
            private String duration;
            private int sivip;
            /**
             * Unlike vid, which is a String, bwvideo_id is an int, so an unset value and an
             * explicit 0 cannot be told apart.
             */
            private int bwvideo_id;
            private int isser;
            /**
             * price and point are doubles, so decimal amounts are binary approximations: for
             * example, 0.1 added three times gives 0.30000000000000004, which matters if a caller
             * sums or compares them.
             */
            private double price;
            private int isshow;
            private String image;
            private double point;
            private String vid;
            private String description;

            public int getBwvideo_id() {
                return bwvideo_id;
            }

            // video_type is stored as a string and parsed on access
            public int getVideo_type() {
                // Set as a String but read as an int, and parsed again on every call.
                // Null, "" or any non-digit text gives 0, as an int field never set would:
                // "3" gives 3, while " 3" and "3.0" give 0.
                try {
                    return Integer.parseInt(video_type);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }

            public String getSeries() {
                return series;//视频系列的描述
            }

            public String getDescription() {
                return description;// 视频介绍的描述
            }

            public String getImage() {
                return image;
            }

            public int getListest() {
                return listest;
            }

            public String getVid() {
                return vid;
            }

            public int getSivip() {
                return sivip;
            }

            public double getPrice() {
                return price;
            }

            public double getPoint() {
                return point;
            }

            public String getType() {
                return type;
            }

            public String getDuration() {//视频长度
                return duration;
            }

            /**
             * title is declared below this getter; field order does not matter in Java, and the
             * field still starts as null.
             */
            public String getTitle() {
                return title;
            }

            private String title;

            public String getAuthor() {//上传人
                return author;
            }

            public String getAuthorid() {
                return authorid;
            }

            public String getBsign() {
                return bsign;
            }

            public int getIsser() {
                return isser;
            }

            public int getIsshow() {
                return isshow;
            }

            public String getPlayerwidth() {
                return playerwidth;
            }

            public void setAuthor(String author) {
                this.author = author;
            }

            public void setAuthorid(String authorid) {
                this.authorid = authorid;
            }

            public void setBsign(String bsign) {
                this.bsign = bsign;
            }

            public void setBwvideo_id(int bwvideo_id) {
                this.bwvideo_id = bwvideo_id;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setIsser(int isser) {
                this.isser = isser;
            }

            public void setIsshow(int isshow) {
                this.isshow = isshow;
            }

            public void setListest(int listest) {
                this.listest = listest;
            }

            public void setPlayerwidth(String playerwidth) {
                this.playerwidth = playerwidth;
            }

            public void setPoint(double point) {
                this.point = point;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setSeries(String series) {
                this.series = series;
            }

            public void setSivip(int sivip) {
                this.sivip = sivip;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            /**
             * A bad value such as "abc" is accepted here without complaint and only shows up as 0
             * when getVideo_type reads it.
             */
            public void setVideo_type(String video_type) {
                this.video_type = video_type;
            }
        }
    }
}
