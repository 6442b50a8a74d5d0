/*
 * Reports a collect request's result, reusing the server's result object after overwriting its
 * type and message from the favorite flag.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class FavoriteCallback implements BaseCallback<BaseResultInfo> {
    final ElecBookPresenter presenter;
    final boolean favorite;

    FavoriteCallback(ElecBookPresenter presenter, boolean favorite) {
        this.presenter = presenter;
        this.favorite = favorite;
    }

    @Override
    public void onSuccess(BaseResultInfo response) {
        // Type is 1 when favorite was true and 0 otherwise; the view receives it with the FAVORITE
        // code.
        response.setType(favorite ? 1 : 0);
        response.setMessage(favorite ? "取消收藏" : "收藏成功");
        presenter.getView().onSucceed(response, ElecBookPresenter.FAVORITE);
    }

    @Override
    public void onError(Throwable errorMsg) {
        presenter.getView().onError(errorMsg);
    }
}
