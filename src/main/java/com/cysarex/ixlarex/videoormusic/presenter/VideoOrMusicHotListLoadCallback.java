/*
 * Returns a hot-list load to the presenter's view. Success calls showHotList, and any error goes
 * to onErrorLoadingList, the same handler the category list uses.
 */
package com.cysarex.ixlarex.videoormusic.presenter;

import com.cysarex.ixlarex.info.VideoOrMusicHotListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class VideoOrMusicHotListLoadCallback implements BaseCallback<VideoOrMusicHotListInfo> {
    final VideoOrMusicPresenter model;

    VideoOrMusicHotListLoadCallback(VideoOrMusicPresenter model) {
        this.model = model;
    }

    @Override
    public void onSuccess(VideoOrMusicHotListInfo data) {
        model.getView().showHotList(data);
    }

    @Override
    public void onError(Throwable throwable) {
        model.getView().onErrorLoadingList(throwable);
    }
}
