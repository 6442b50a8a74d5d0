/*
 * MVP contract for the trends list: the presenter's loadNews and likeNews pass through to the
 * model with a callback, and results return to the view as the whole list or as the liked row's
 * position.
 */
package com.cysarex.ixlarex.bookfriend.trends.contract;

import com.cysarex.ixlarex.info.TrendsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface TrendsContract {
    interface TrendsModel{
        void loadNews(int page, String catId, BaseCallback<TrendsListInfo> callback);
        void likeNews(int newsId, BaseCallback<BaseResultInfo> callback);
    }
    interface TrendsView extends BaseView{
        void showNewsList(TrendsListInfo bean);
        void onLikeSuccess(int position);
    }
    interface TrendsPresenter{
        void loadNews(int page, String catId);
        void likeNews(int newsId, int position);
    }
}
