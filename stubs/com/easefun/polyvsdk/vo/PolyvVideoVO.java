// Stand-in for the Polyv video SDK's PolyvVideoVO (not served here): the video metadata loader; the stand-in has no video server and answers with the local metadata of the vid
package com.easefun.polyvsdk.vo;

import com.easefun.polyvsdk.Video;

public class PolyvVideoVO {
    /** Calls back at once with the vid's metadata (the stand-in knows every vid, at 3 bit rates). */
    public static void loadVideo(String vid, Video.OnVideoLoaded callback) {
        callback.onloaded(vid == null ? null : new Video(vid));
    }
}
