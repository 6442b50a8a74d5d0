// Stand-in for the Polyv video SDK's Video (not served here): a video's metadata
package com.easefun.polyvsdk;

/**
 * Duration, sizes and bit-rate count are fixed here, not the video's own.
 */
public class Video {
    public interface OnVideoLoaded {
        void onloaded(Video video);
    }

    private final String vid;

    public Video(String vid) {
        this.vid = vid;
    }

    public String getVid() {
        return vid;
    }

    /** As the SDK gives it: "mm:ss". */
    public String getDuration() {
        return "00:00";
    }

    /** Size of the file at one bit rate (1 = fluent, 2 = high, 3 = super); nothing is stored here. */
    public long getFileSizeMatchVideoType(int bitRate) {
        return 0;
    }

    /** Number of bit rates the video has. */
    public int getDfNum() {
        return 3;
    }
}
