/*
 * Routes the model's detail result to the view. An empty child list goes to showDetailEmpty and a
 * non-empty one to showDetail, while an error goes to the view's shared onError.
 */
package com.cysarex.app.c2c.category.presenter;

import com.cysarex.app.c2c.info.CategoryDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CategoryDetailCallback implements BaseCallback<CategoryDetailInfo> {

    final CategoryPresenter presenter;

    CategoryDetailCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CategoryDetailInfo data) {
        if (data.getContentList().size() == 0) {
            presenter.mWeakView.showDetailEmpty();
        } else {
            presenter.mWeakView.showDetail(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.mWeakView.onError(throwable);
    }
}
