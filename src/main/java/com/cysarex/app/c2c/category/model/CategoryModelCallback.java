/*
 * Receives the category tree response and stores its result on the model for later detail lookups.
 * It then hands the presenter a CategoryInfo holding only the top-level category list.
 * DialogCallback's own handling runs first in both the success and the error path.
 */
package com.cysarex.app.c2c.category.model;

import android.app.Activity;

import com.lzy.okgo.model.Response;

import com.cysarex.app.c2c.info.CategoryDataInfo;
import com.cysarex.app.c2c.info.CategoryInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CategoryModelCallback extends DialogCallback<CategoryDataInfo> {

    final CategoryModel model;

    final BaseCallback callback;

    CategoryModelCallback(CategoryModel model, Activity activity, Class responseBeanClass, boolean isset, BaseCallback callback) {
        super(activity, responseBeanClass, isset);
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(Response<CategoryDataInfo> response) {
        super.onError(response);
        callback.onError(response.getException());
    }

    @Override
    public void onSuccess(Response<CategoryDataInfo> response) {
        super.onSuccess(response);
        // This must happen before the callback below, because the presenter's follow-up detail
        // load, reached through showCategories, reads model.result.
        model.result = response.body().getResult();
        CategoryInfo data = new CategoryInfo();
        data.setCategoryList(model.result.getCat_tree());
        callback.onSuccess(data);
    }


}
