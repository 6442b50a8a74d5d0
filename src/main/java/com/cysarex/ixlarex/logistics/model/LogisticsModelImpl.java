/*
 * Runs the network side of a logistics lookup: one GET request carrying the tracking number, whose
 * reply is parsed and handed to the caller's callback.
 */
package com.cysarex.ixlarex.logistics.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.info.LogisteInfo;
import com.cysarex.ixlarex.logistics.contract.LogisticsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class LogisticsModelImpl extends BaseModel implements LogisticsContract.LogisticsModel {

    private final String firstMessage = "物流单暂无结果";
    private final String secondMessage = "接口出现异常";

    @Override
    public void queryLogistics(String number, final BaseCallback<LogisteInfo> callback) {

        // The number travels as the sn query parameter. Tagging with mActivity lets OkGo cancel
        // requests by that tag, the casts restore GetRequest after the generic tag and params
        // calls, and the empty array leaves the params replace flag at its default.
        String url = "http://www.shop.example/app/logistics.do";
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) OkGo.get(url)
                .tag(mActivity))
                .params("sn", number, new boolean[0]))
                .execute(new ModelCallback(this, mActivity, LogisteInfo.class, callback));
    }
}
