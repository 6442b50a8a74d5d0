package com.cysarex.app.c2c.ui.store.api;

import c.e.a.c_2;

import com.cysarex.app.c2c.info.StoreDetailInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreDetailContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 店铺详情
 */
public class StoreDetailModel extends BaseModel implements StoreDetailContract.Model {

    @Override
    public void requestDetail(int storeId, BaseCallback<StoreDetailInfo> callback) {
        c_2.<StoreDetailInfo>b("http://www.mall.example/b2b2c//app-store/detail.do")
                .a("store_id", storeId)
                .a(mActivity)
                .a(new StoreDetailCallback(this, mActivity, StoreDetailInfo.class, callback, false));
    }
}
