/*
 * Carries one offline file's fields between the download-list table and the code that lists or
 * downloads it. Every field except percent and total is fixed by the constructor; those two change
 * as a download proceeds. The helper finds the matching row by the vid and bitrate pair, so both
 * must equal a stored row's values for an update to reach it.
 */
package ixlarex.siso.com.easefun.util;

/**
 * One offline file: the video, its bit rate and size, the lesson's title and cover, and its author. type is the
 * lesson type (6 video, 7 audio); percent and total are the downloaded and the full length.
 */
public class PolyvDownloadInfo {
    private String vid;
    /**
     * Held as text, matching the VARCHAR column it is stored in.
     */
    private String duration;
    private long filesize;
    private int bitrate;
    private String title;
    private String img;
    private int type;
    private String authorFace;
    private String authorIntroduce;
    private String authorName;
    private String authorSign;
    /**
     * Both start at 0 and change only through the setters, which the helper's update and getAll
     * call. The same values are kept in the table's percent and total columns.
     */
    private long percent;
    private long total;

    public PolyvDownloadInfo(String vid, String duration, long filesize, int bitrate, String title, String img, int type,
                             String authorFace, String authorIntroduce, String authorName, String authorSign) {
        this.vid = vid;
        this.duration = duration;
        this.filesize = filesize;
        this.bitrate = bitrate;
        this.title = title;
        this.img = img;
        this.type = type;
        this.authorFace = authorFace;
        this.authorIntroduce = authorIntroduce;
        this.authorName = authorName;
        this.authorSign = authorSign;
    }

    public String getVid() { return vid; }
    public String getDuration() { return duration; }
    public long getFilesize() { return filesize; }
    public int getBitrate() { return bitrate; }
    public String getTitle() { return title; }
    public String getImg() { return img; }
    public int getType() { return type; }
    public String getAuthorFace() { return authorFace; }
    public String getAuthorIntroduce() { return authorIntroduce; }
    public String getAuthorName() { return authorName; }
    public String getAuthorSign() { return authorSign; }
    public long getPercent() { return percent; }
    public long getTotal() { return total; }

    public void setPercent(long percent) { this.percent = percent; }
    public void setTotal(long total) { this.total = total; }

    @Override
    public String toString() {
        // Leaves out img and the author fields.
        return "PolyvDownloadInfo{vid='" + vid + "', duration='" + duration + "', filesize=" + filesize + ", bitrate=" + bitrate
                + ", title='" + title + "', type=" + type + ", percent=" + percent + ", total=" + total + "}";
    }
}
