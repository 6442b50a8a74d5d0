package com.cysarex.app.c2c.ui.store.api;

import c.e.a.c_2;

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
        c_2.<StoreDetailHomeInfo>b("http://www.mall.example/b2b2c/app-store/home.do")
                .a("store_id", storeId)
                .a(mActivity)
                .a(new HomeDataCallback(this, StoreDetailHomeInfo.class, callback));
    }
}
