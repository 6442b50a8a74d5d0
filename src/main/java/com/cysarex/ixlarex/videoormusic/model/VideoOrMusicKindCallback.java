/*
 * Passes the category-list response type and the caller's BaseCallback to JsonCallback, and keeps
 * the VideoOrMusicModel that issued the request.
 */
package com.cysarex.ixlarex.videoormusic.model;

import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class VideoOrMusicKindCallback extends JsonCallback<VideoOrMusicKindInfo> {
    final VideoOrMusicModel model;

    VideoOrMusicKindCallback(VideoOrMusicModel model, Class<VideoOrMusicKindInfo> clazz, BaseCallback<VideoOrMusicKindInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
