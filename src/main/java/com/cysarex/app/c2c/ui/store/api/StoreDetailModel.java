/*
 * Loads the detail record of one store with a GET keyed by store_id. It returns the parsed
 * StoreDetailInfo through StoreDetailCallback without reshaping it.
 */
package com.cysarex.app.c2c.ui.store.api;

import com.lzy.okgo.OkGo;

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
        // The request is tagged with mActivity so OkGo can cancel it along with other requests
        // that share that tag.
        OkGo.<StoreDetailInfo>get("http://www.mall.example/b2b2c//app-store/detail.do")
                .params("store_id", storeId)
                .tag(mActivity)
                .execute(new StoreDetailCallback(this, mActivity, StoreDetailInfo.class, callback, false));
    }
}
