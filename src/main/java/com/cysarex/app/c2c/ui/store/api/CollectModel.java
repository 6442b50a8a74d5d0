/*
 * Sends the collect action for a store, carrying store_id and event_type, and reports the BaseInfo
 * result through CollectCallback.
 */
package com.cysarex.app.c2c.ui.store.api;

import com.lzy.okgo.OkGo;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeActionContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CollectModel extends BaseModel implements StoreHomeActionContract.Model {

    @Override
    public void requestAction(final int mId, final int mType, BaseCallback<BaseInfo> callback) {
        // Unlike the other store requests this one is an OkGo post, so the two parameters travel
        // as form fields in the body rather than in the query string.
        OkGo.<BaseInfo>post("http://www.mall.example/b2b2c//app-store-collect/yz_collect.do")
                .params("store_id", mId)
                .params("event_type", mType)
                .tag(mActivity)
                .execute(new CollectCallback(this, mActivity, BaseInfo.class, callback, true));
    }
}
