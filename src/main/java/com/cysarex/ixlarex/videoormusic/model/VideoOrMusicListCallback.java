/*
 * Passes the index-list response type and the caller's BaseCallback to JsonCallback, and keeps the
 * VideoOrMusicModel that issued the request.
 */
package com.cysarex.ixlarex.videoormusic.model;

import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class VideoOrMusicListCallback extends JsonCallback<VideoOrMusicListInfo> {
    final VideoOrMusicModel model;

    VideoOrMusicListCallback(VideoOrMusicModel model, Class<VideoOrMusicListInfo> clazz, BaseCallback<VideoOrMusicListInfo> callback) {
        super(clazz, callback);
        this.model = model;
    }
}
