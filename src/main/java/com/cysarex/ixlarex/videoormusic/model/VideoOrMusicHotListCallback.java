/*
 * Passes the hot-list response type and the caller's BaseCallback to JsonCallback, and keeps the
 * VideoOrMusicModel that issued the request.
 */
package com.cysarex.ixlarex.videoormusic.model;

import com.cysarex.ixlarex.info.VideoOrMusicHotListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class VideoOrMusicHotListCallback extends JsonCallback<VideoOrMusicHotListInfo> {
    final VideoOrMusicModel model;

    VideoOrMusicHotListCallback(VideoOrMusicModel model, Class<VideoOrMusicHotListInfo> clazz, BaseCallback<VideoOrMusicHotListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
