/*
 * Response callback for the store category request. CategoryListModel creates it with
 * isRxScheduler false. The constructor passes activity, result class, caller callback and that
 * flag straight to DialogCallback and keeps the creating model.
 */
package com.cysarex.app.c2c.ui.store.api;

import android.app.Activity;

import com.cysarex.app.c2c.info.StoreCategoryInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 获取分类
 */
class CategoryListCallback extends DialogCallback<StoreCategoryInfo> {

    final CategoryListModel model;

    CategoryListCallback(CategoryListModel model, Activity activity, Class<StoreCategoryInfo> clazz, BaseCallback<StoreCategoryInfo> callback, boolean isRxScheduler) {
        super(activity, clazz, callback, isRxScheduler);
        this.model = model;
    }
}
