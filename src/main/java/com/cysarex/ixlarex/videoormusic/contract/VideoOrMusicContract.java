/*
 * Declares the contract for the video or music screens. The Presenter starts list, category-list
 * and hot-list loads. The Model performs each load and answers through a BaseCallback typed to the
 * matching info class. View2 receives each result through its matching show method or through
 * showLoadError.
 */
package com.cysarex.ixlarex.videoormusic.contract;

import com.cysarex.ixlarex.info.VideoOrMusicHotListInfo;
import com.cysarex.ixlarex.info.VideoOrMusicKindInfo;
import com.cysarex.ixlarex.info.VideoOrMusicListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface VideoOrMusicContract {

    interface Presenter{
        void loadList(int itemType, int page);

        /**
         * VideoOrMusicKindListActivity passes type 1 for video and 2 for music.
         */
        void loadKindList(int type,int page,String contentId);

        void loadHotList(int type,int page,int limit);

    }

    interface Model{
        void loadList(int itemType, int page, BaseCallback<VideoOrMusicListInfo> baseCallback);

        void loadKindList(int type, int page, String contentId,BaseCallback<VideoOrMusicKindInfo> baseCallback);

        void loadHotList(int type,int page,int limit,BaseCallback<VideoOrMusicHotListInfo> baseCallback);

    }
    interface View2 extends BaseView{
        void showVideoList(VideoOrMusicListInfo listInfo);

        void showKindList(VideoOrMusicKindInfo kindInfo);

        void showHotList(VideoOrMusicHotListInfo hotListInfo);

        void showLoadError(Throwable throwable, int errorCode);
    }

}
