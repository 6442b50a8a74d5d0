/*
 * Wraps a lesson page reply. ResultBean groups four parts that come from one request: the lesson's
 * own details, its series, the members who gave beans and the first comment page. Later comment
 * pages arrive through LessonCommentInfo in the same ComlistBean rows.
 */
package com.cysarex.ixlarex.info;

import java.util.List;

/**
 * A lesson's page: its details (videodatail), the other lessons of its series, the members who gave it beans and
 * the first page of its comments (data).
 */
public class LessonInfo {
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
        private VideodatailBean videodatail;
        /**
         * Series rows are lighter than the details: they hold only id, title, image, duration and
         * type, which is enough to switch to another lesson by its bwvideo_id.
         */
        private List<SerieslistBean> serieslist;
        /**
         * Each giver keeps only a head image; names and amounts are not part of this reply.
         */
        private List<MemberlistBean> memberlist;
        private List<ComlistBean> data;

        public VideodatailBean getVideodatail() {
            return videodatail;
        }

        public List<SerieslistBean> getSerieslist() {
            return serieslist;
        }

        public List<MemberlistBean> getMemberlist() {
            return memberlist;
        }

        public List<ComlistBean> getData() {
            return data;
        }

        /**
         * isget 1 once bought; iscollect 1 when collected; sivip 1 vip, 2 boutique, else free. vid is the Polyv video
         * id; price in beans; time the seconds a non-buyer may watch.
         */
        public static class VideodatailBean {
            /**
             * bwvideo_id is the lesson's key within this reply family, separate from vid, and is
             * the same id that series rows carry.
             */
            private int bwvideo_id;
            private String vid;
            private String title;
            private String image;
            /**
             * video_type is text here but an int in StudyOrderListInfo, so compare it as a string.
             */
            private String video_type;
            private double price;
            /**
             * time is a long count of seconds. With time 300, a non-buyer's playback would stop at
             * the 5:00 mark.
             */
            private long time;
            private int isget;
            private int iscollect;
            private int sivip;
            private String author;
            private String remark;
            private String description;
            private String thumb_head_image;

            public int getBwvideo_id() {
                return bwvideo_id;
            }

            public String getVid() {
                return vid;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getVideo_type() {
                return video_type;
            }

            public double getPrice() {
                return price;
            }

            public long getTime() {
                return time;
            }

            public int getIsget() {
                return isget;
            }

            /**
             * isget and iscollect have setters, so a caller can update them in place after a buy
             * or collect succeeds instead of fetching again; for example, setIsget(1) after
             * payment marks the lesson bought, and the preview limit in time no longer applies.
             */
            public void setIsget(int isget) {
                this.isget = isget;
            }

            public int getIscollect() {
                return iscollect;
            }

            public void setIscollect(int iscollect) {
                this.iscollect = iscollect;
            }

            public int getSivip() {
                return sivip;
            }

            public String getAuthor() {
                return author;
            }

            public String getRemark() {
                return remark;
            }

            public String getDescription() {
                return description;
            }

            public String getThumb_head_image() {
                return thumb_head_image;
            }
        }

        public static class SerieslistBean {
            private int bwvideo_id;
            private String title;
            private String image;
            /**
             * duration is text and is shown as sent.
             */
            private String duration;
            private String video_type;

            public int getBwvideo_id() {
                return bwvideo_id;
            }

            public String getTitle() {
                return title;
            }

            public String getImage() {
                return image;
            }

            public String getDuration() {
                return duration;
            }

            public String getVideo_type() {
                return video_type;
            }
        }

        public static class MemberlistBean {
            private String thumb_head_image;

            public String getThumb_head_image() {
                return thumb_head_image;
            }
        }

        /**
         * pltime stays text, so the comment time is shown as received and is not reformatted from
         * a number.
         */
        public static class ComlistBean {
            private String name;
            private String content;
            private String pltime;
            private String thumb_head_image;

            public String getName() {
                return name;
            }

            public String getContent() {
                return content;
            }

            public String getPltime() {
                return pltime;
            }

            public String getThumb_head_image() {
                return thumb_head_image;
            }
        }
    }
}
