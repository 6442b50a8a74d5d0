/*
 * Presenter for the trends screen: each call creates a new presenter callback and hands it to the
 * model from getModel(), so results reach the view passed to the constructor.
 */
package com.cysarex.ixlarex.bookfriend.trends.presenter;

import com.cysarex.ixlarex.bookfriend.trends.contract.TrendsContract;
import com.cysarex.ixlarex.bookfriend.trends.model.TrendsModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

/**
 *  热点逻辑实现
 */
public class TrendsPresenterImpl extends BasePresenter<TrendsModelImpl, TrendsContract.TrendsView> implements TrendsContract.TrendsPresenter {
    public TrendsPresenterImpl(TrendsContract.TrendsView view) {
        super(view);
    }

    @Override
    public void likeNews(int newsId, int position) {
        // The position is not sent to the server; it travels in the callback and comes back
        // through onLikeSuccess.
        getModel().likeNews(newsId,new LikePresenterCallback(this,position));
    }

    @Override
    public void loadNews(int page, String catId) {
        getModel().loadNews(page,catId,new TrendsListPresenterCallback(this));
    }

}
