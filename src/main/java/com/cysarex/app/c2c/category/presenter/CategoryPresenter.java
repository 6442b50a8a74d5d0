/*
 * Passes view requests to the model, pairing each with a callback that sends the result back to
 * the view. The base class supplies mModel and the view reference the callbacks use.
 */
package com.cysarex.app.c2c.category.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.category.contract.CategoryContract;
import com.cysarex.app.c2c.category.model.CategoryModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CategoryPresenter extends BasePresenter<CategoryModel, CategoryContract.CategoryViewContract>
        implements CategoryContract.CategoryPresenterContract {

    public CategoryPresenter(CategoryContract.CategoryViewContract view, Activity context) {
        super(view, context);
    }

    @Override
    public void loadCategories() {
        mModel.loadCategories(new CategoryListCallback(this));
    }

    @Override
    public void loadDetail(int position) {
        // position passes through unchanged, and the model uses it as an index into its stored
        // category tree.
        mModel.loadDetail(position, new CategoryDetailCallback(this));
    }

}
