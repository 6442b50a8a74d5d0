/*
 * Turns each view request into a model call and creates a new callback for every request. Each
 * callback sends its result through getView() to the matching show method. The model and view come
 * from BasePresenter, which receives the view in the constructor.
 */
package com.cysarex.ixlarex.videoormusic.presenter;

import com.cysarex.ixlarex.videoormusic.contract.VideoOrMusicContract;
import com.cysarex.ixlarex.videoormusic.model.VideoOrMusicModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class VideoOrMusicPresenter extends BasePresenter<VideoOrMusicModel, VideoOrMusicContract.View2>
        implements VideoOrMusicContract.Presenter {
    /**
     * The initial list's load error passes 1, the same value as ERROR_INDEX.
     */
    public static final int ERROR_INDEX = 1;
    public static final int ERROR_LIST = 2;

    public VideoOrMusicPresenter(VideoOrMusicContract.View2 view) {
        super(view);
    }

    @Override
    public void loadList(int videoType, int isVip) {
        getModel().loadList(videoType, isVip, new VideoOrMusicListLoadCallback(this));
    }

    @Override
    public void loadKindList(int videoType, int pageNo, String classId) {
        getModel().loadKindList(videoType, pageNo, classId, new VideoOrMusicKindLoadCallback(this));
    }

    @Override
    public void loadHotList(int pageNo, int videoType, int isVip) {
        getModel().loadHotList(pageNo, videoType, isVip, new VideoOrMusicHotListLoadCallback(this));
    }
}
