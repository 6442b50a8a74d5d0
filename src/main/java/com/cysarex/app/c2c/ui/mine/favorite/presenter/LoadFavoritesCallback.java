/*
 * Routes the result of one favorites page request to the view. It clears the list when the server
 * reports no favorites at all, and otherwise hands over the store list together with the page that
 * was requested.
 */
package com.cysarex.app.c2c.ui.mine.favorite.presenter;

import com.cysarex.app.c2c.info.MyFavoriteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class LoadFavoritesCallback implements BaseCallback<MyFavoriteInfo> {

    final FavoritePresenterImpl presenter;
    final int page;

    LoadFavoritesCallback(FavoritePresenterImpl presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(MyFavoriteInfo myFavoriteInfo) {
        // This is decided by the overall totalCount, not by the size of this page. Page 1 with
        // totalCount 0 clears the view. Page 3 with an empty list but totalCount 25 still calls
        // onDataLoaded, with an empty list for page 3.
        if(myFavoriteInfo.getResult().getTotalCount()==0){
            presenter.getView().clearData();
        }else{
            presenter.getView().onDataLoaded(myFavoriteInfo.getResult()
                    .getStorelist(), page);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
