package com.cysarex.app.c2c.category.model;

import android.app.Activity;

import c.e.a.j.g_2;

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
    public void onError(g_2<CategoryDataInfo> response) {
        super.onError(response);
        // The base handling runs first, then the caller is notified.
        callback.onError(response.c());
    }

    @Override
    public void onSuccess(g_2<CategoryDataInfo> response) {
        super.onSuccess(response);
        // Caches the whole result on the model. loadDetail later reads the advert and the children
        // from it without making another request.
        model.result = response.a().getResult();
        CategoryInfo data = new CategoryInfo();
        data.setCategoryList(model.result.getCat_tree());
        callback.onSuccess(data);
    }


}
