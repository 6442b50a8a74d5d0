/*
 * Runs per-order requests for the order detail contract: cancel, load detail and a third action
 * exposed as requestDelete. Each method builds its own OkGo GET request, tags it with the
 * BaseModel activity, sends the order id as a query parameter, and executes it asynchronously with
 * a dedicated DialogCallback subclass. No state is shared between calls, so they can be issued in
 * any order.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.OrderDetailContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class OrderActionModel extends BaseModel implements OrderDetailContract.OrderDetailModel {
    /**
     * Sends the id under the key orderid, while the two methods below use order_id; the same int
     * needs the key each endpoint expects. The BaseInfo result goes to the caller through
     * CancelOrderCallback.
     */
    @Override
    public void requestCancel(int order_id, BaseCallback<BaseInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_cancel.do")
                .tag(mActivity))
                .params("orderid", order_id, new boolean[0]))
                .execute(new CancelOrderCallback(this, mActivity, BaseInfo.class, callback, false));
    }

    /**
     * Sends order_id unchecked and returns a C2COrderDetailInfo through OrderDetailCallback, with
     * isList false.
     */
    @Override
    public void requestDetail(int order_id, BaseCallback<C2COrderDetailInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_order_datail.do")
                .tag(mActivity))
                .params("order_id", order_id, new boolean[0]))
                .execute(new OrderDetailCallback(this, mActivity, C2COrderDetailInfo.class, callback, false));
    }

    /**
     * Sends order_id to its own endpoint and reports a BaseInfo result through
     * ConfirmReceiptCallback rather than a separate delete callback.
     */
    @Override
    public void requestDelete(int order_id, BaseCallback<BaseInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/rog_confirm.do")
                .tag(mActivity))
                .params("order_id", order_id, new boolean[0]))
                .execute(new ConfirmReceiptCallback(this, mActivity, BaseInfo.class, callback, false));
    }
}
