/*
 * Asks the server for shipment tracking data. requestLogistics sends an asynchronous OkGo GET
 * tagged with the BaseModel activity and passes the parsed C2CLogisticsInfo to the caller through
 * LogisticsCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import com.cysarex.app.c2c.info.C2CLogisticsInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.LogisticsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 物流跟踪
 */
public class LogisticsModel extends BaseModel implements LogisticsContract.LogisticsModel {

    /**
     * The sn string becomes the single query parameter as is, and isList is passed as false.
     */
    @Override
    public void requestLogistics(String sn, BaseCallback<C2CLogisticsInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/logistics.do")
                .tag(mActivity)).params("sn", sn, new boolean[0]))
                .execute(new LogisticsCallback(this, mActivity, C2CLogisticsInfo.class, callback, false));
    }
}
