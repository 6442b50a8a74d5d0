/*
 * Carries a track's playback options and author and lesson details, and converts them to and from
 * Intent extras. getMusicInfo writes every instance field. setMusicInfo reads back all fields
 * except playMode, startNow and isMustFromLocal, which keep their current values.
 */
package com.cysarex.lib.music_float;

import android.content.Intent;

public class OffLineMusicInfo {
    public int bitrate;
    public String value;
    public int playMode;
    /**
     * Stored under the author_sign key, the same string as AUTHOR_SIGN.
     */
    public String sign;
    public boolean startNow;
    public boolean isMustFromLocal;
    public boolean isVideoType;
    /**
     * Not used by either conversion method below.
     */
    public static final String IS_VLMS_ONLINE = "isVlmsOnline";
    /**
     * Stored under the lesson_name key, the same string as LESSON_NAME.
     */
    public String title;
    public static final String LESSON_NAME = "lesson_name";
    public String authorFace;
    public String authorIntroduce;
    public String authorName;
    public static final String AUTHOR_FACE = "author_face";
    public static final String AUTHOR_INTRODUCE = "author_introduce";
    public static final String AUTHOR_NAME = "author_name";
    public static final String AUTHOR_SIGN = "author_sign";

    public Intent getMusicInfo() {
        Intent intent = new Intent();
        intent.putExtra("playMode", this.playMode);
        intent.putExtra("value", this.value);
        intent.putExtra("bitrate", this.bitrate);
        intent.putExtra("startNow", this.startNow);
        intent.putExtra("isMustFromLocal", this.isMustFromLocal);
        intent.putExtra("is_video", this.isVideoType);
        intent.putExtra("author_name", this.authorName);
        intent.putExtra("author_face", this.authorFace);
        intent.putExtra("author_introduce", this.authorIntroduce);
        intent.putExtra("author_sign", this.sign);
        intent.putExtra("lesson_name", this.title);
        return intent;
    }

    /**
     * Missing extras give false for is_video, 0 for bitrate and null for the strings, and these
     * overwrite any earlier values.
     */
    public void setMusicInfo(Intent intent) {
        this.isVideoType = intent.getBooleanExtra("is_video", false);
        this.bitrate = intent.getIntExtra("bitrate", 0);
        this.value = intent.getStringExtra("value");
        this.authorIntroduce = intent.getStringExtra("author_introduce");
        this.authorFace = intent.getStringExtra("author_face");
        this.authorName = intent.getStringExtra("author_name");
        this.sign = intent.getStringExtra("author_sign");
        this.title = intent.getStringExtra("lesson_name");
    }
}
