/*
 * Requests a store's categories from its model by store id. A new callback sends the success or
 * the error back to this presenter's view.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.ui.store.api.CategoryListModel;
import com.cysarex.app.c2c.ui.store.contract.StoreCategoryContract;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CategoryPresenter extends BasePresenter<CategoryListModel, StoreCategoryContract.View2>
        implements StoreCategoryContract.Presenter {

    public CategoryPresenter(StoreCategoryContract.View2 view) {
        super(view);
    }

    @Override
    public void loadCategories(int storeId) {
        getModel().requestCategories(storeId, new CategoryCallback(this));
    }
}
