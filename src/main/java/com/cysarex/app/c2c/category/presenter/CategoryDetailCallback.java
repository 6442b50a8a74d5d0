package com.cysarex.app.c2c.category.presenter;

import com.cysarex.app.c2c.info.CategoryDetailInfo;
import com.cysarex.app.c2c.category.contract.CategoryContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CategoryDetailCallback implements BaseCallback<CategoryDetailInfo> {

    final CategoryPresenter presenter;

    CategoryDetailCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CategoryDetailInfo data) {
        // A category with no children clears the detail list and shows the empty view instead of
        // the content.
        if (data.getContentList().size() == 0) {
            ((CategoryContract.CategoryViewContract) presenter.mWeakView).showDetailEmpty();
        } else {
            ((CategoryContract.CategoryViewContract) presenter.mWeakView).showDetail(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        ((CategoryContract.CategoryViewContract) presenter.mWeakView).onError(throwable);
    }
}
