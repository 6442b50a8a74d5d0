/*
 * Loads one page of after-sale records. loadList sends an asynchronous OkGo GET tagged with the
 * BaseModel activity and delivers the parsed C2CAfterSaleListInfo to the caller through
 * AfterSaleListCallback.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import com.cysarex.app.c2c.info.C2CAfterSaleListInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.AfterSaleListContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 售后列表
 */
public class AfterSaleListModel extends BaseModel implements AfterSaleListContract.AfterSaleListModel {

    /**
     * Only the page number comes from the caller; pageSize is fixed at 10 for every call. page is
     * sent unchecked, so zero or negative values go to the server as they are.
     */
    @Override
    public void loadList(int page, BaseCallback<C2CAfterSaleListInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_return/yz_getReturnList.do")
                .tag(mActivity))
                .params("page", page, new boolean[0]))
                .params("pageSize", 10, new boolean[0]))
                .execute(new AfterSaleListCallback(this, mActivity, C2CAfterSaleListInfo.class, callback, false));
    }
}
