/*
 * Returns a category-list load to the presenter's view. Data goes to showKindList, and errors go
 * to onErrorLoadingList, the handler the hot list also uses.
 */
package com.cysarex.ixlarex.videoormusic.presenter;

import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class VideoOrMusicKindLoadCallback implements BaseCallback<VideoOrMusicKindInfo> {
    final VideoOrMusicPresenter model;

    VideoOrMusicKindLoadCallback(VideoOrMusicPresenter model) {
        this.model = model;
    }

    @Override
    public void onSuccess(VideoOrMusicKindInfo data) {
        model.getView().showKindList(data);
    }

    @Override
    public void onError(Throwable throwable) {
        model.getView().onErrorLoadingList(throwable);
    }
}
