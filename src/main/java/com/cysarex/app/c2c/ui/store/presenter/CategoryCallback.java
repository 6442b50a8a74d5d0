/*
 * Passes a store's category result to the presenter's view. An empty category list clears the
 * view; otherwise the list is loaded.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.StoreCategoryInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CategoryCallback implements BaseCallback<StoreCategoryInfo> {
    final CategoryPresenter presenter;

    CategoryCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(StoreCategoryInfo result) {   //请求成功时，通知界面更新视图
        if (result.getResult().getCat_list().size() == 0) {
            presenter.getView().clearData();
        } else {
            // Page is always 1 here, since the category request carries no page number.
            presenter.getView().onDataLoaded(result.getResult().getCat_list(), 1);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
