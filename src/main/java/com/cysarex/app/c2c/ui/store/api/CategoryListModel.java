/*
 * Fetches the category list of one store with a single GET keyed by store_id and delivers the
 * parsed StoreCategoryInfo through CategoryListCallback.
 */
package com.cysarex.app.c2c.ui.store.api;

import com.lzy.okgo.OkGo;

import com.cysarex.app.c2c.info.StoreCategoryInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreCategoryContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 获取分类
 */
public class CategoryListModel extends BaseModel implements StoreCategoryContract.Model {

    @Override
    public void requestCategories(int storeId, BaseCallback<StoreCategoryInfo> callback) {
        // Tagging the request with mActivity lets OkGo cancel it together with every other request
        // that carries the same tag.
        OkGo.<StoreCategoryInfo>get("http://www.mall.example/b2b2c//app-store/cat_list.do")
                .params("store_id", storeId)
                .tag(mActivity)
                .execute(new CategoryListCallback(this, mActivity, StoreCategoryInfo.class, callback, false));
    }
}
