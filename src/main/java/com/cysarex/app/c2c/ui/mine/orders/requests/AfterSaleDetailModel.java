/*
 * Fetches one after-sale record. loadDetail builds an OkGo GET request, tags it with the activity
 * held by BaseModel, adds the two ids as query parameters, and runs it asynchronously. The parsed
 * C2CAfterSaleDetailInfo reaches the caller's callback through AfterSaleDetailCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.AfterSaleDetailContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 售后详情
 */
public class AfterSaleDetailModel extends BaseModel implements AfterSaleDetailContract.AfterSaleDetailModel {

    /**
     * sellid and orderid are sent exactly as given, with no range or zero check, and isList is
     * passed as false; the activity tag lets OkGo cancel the request by that tag.
     */
    @Override
    public void loadDetail(int sellid, int orderid, BaseCallback<C2CAfterSaleDetailInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_return/yz_sellback_dateil.do")
                .tag(mActivity))
                .params("sellid", sellid, new boolean[0]))
                .params("orderid", orderid, new boolean[0]))
                .execute(new AfterSaleDetailCallback(this, mActivity, C2CAfterSaleDetailInfo.class, callback, false));
    }
}
