package com.cysarex.app.c2c.ui.store.api;

import c.e.a.c_2;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeActionContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CollectModel extends BaseModel implements StoreHomeActionContract.Model {

    @Override
    public void requestAction(final int mId, final int mType, BaseCallback<BaseInfo> callback) {
        c_2.<BaseInfo>f("http://www.mall.example/b2b2c//app-store-collect/yz_collect.do")
                .a("store_id", mId)
                .a("event_type", mType)
                .a(mActivity)
                .a(new CollectCallback(this, mActivity, BaseInfo.class, callback, true));
    }
}
