/*
 * Requests a store's home data and hands it to HomeDataCallback, which reshapes it before the
 * caller sees it.
 */
package com.cysarex.app.c2c.ui.store.api;

import com.lzy.okgo.OkGo;

import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.info.StoreDetailHomeInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 首页
 */
public class HomeModel extends BaseModel implements StoreHomeContract.Model {

    @Override
    public void requestHome(int storeId, BaseCallback<StoreDetailHomeData> callback) {
        // The request is typed StoreDetailHomeInfo while the caller's callback takes
        // StoreDetailHomeData. HomeDataCallback does the conversion between the two.
        OkGo.<StoreDetailHomeInfo>get("http://www.mall.example/b2b2c/app-store/home.do")
                .params("store_id", storeId)
                .tag(mActivity)
                .execute(new HomeDataCallback(this, StoreDetailHomeInfo.class, callback));
    }
}
