package com.cysarex.app.c2c.ui.store.api;

import c.e.a.c_2;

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
        c_2.<StoreCategoryInfo>b("http://www.mall.example/b2b2c//app-store/cat_list.do")
                .a("store_id", storeId)
                .a(mActivity)
                .a(new CategoryListCallback(this, mActivity, StoreCategoryInfo.class, callback, false));
    }
}
