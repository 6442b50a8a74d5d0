/*
 * Returns the initial list load to the presenter's view. Data goes to showVideoList, and an error
 * calls showLoadError with 1, the value of VideoOrMusicPresenter.ERROR_INDEX.
 */
package com.cysarex.ixlarex.videoormusic.presenter;

import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class VideoOrMusicListLoadCallback implements BaseCallback<VideoOrMusicListInfo> {
    final VideoOrMusicPresenter model;

    VideoOrMusicListLoadCallback(VideoOrMusicPresenter model) {
        this.model = model;
    }

    @Override
    public void onSuccess(VideoOrMusicListInfo data) {
        model.getView().showVideoList(data);
    }

    @Override
    public void onError(Throwable throwable) {
        model.getView().showLoadError(throwable, 1);
    }
}
