/*
 * Routes the model's category result to the view. An empty list goes to showCategoryEmpty and a
 * non-empty one to showCategories. A failed request goes to the view's onError, which the fragment
 * shows as its error page.
 */
package com.cysarex.app.c2c.category.presenter;

import com.cysarex.app.c2c.info.CategoryInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CategoryListCallback implements BaseCallback<CategoryInfo> {

    final CategoryPresenter presenter;

    CategoryListCallback(CategoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CategoryInfo data) {
        if (data.getCategoryList().size() == 0) {
            presenter.mWeakView.showCategoryEmpty();
        } else {
            presenter.mWeakView.showCategories(data);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.mWeakView.onError(throwable);
    }
}
