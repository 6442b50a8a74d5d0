package com.cysarex.app.c2c.ui.mine.orders.requests;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.OrderDetailContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class OrderActionModel extends BaseModel implements OrderDetailContract.OrderDetailModel {
    /**
     * Cancel sends the id under orderid, while the other two requests here use order_id. Keep each
     * key as written.
     */
    @Override
    public void requestCancel(int order_id, BaseCallback<BaseInfo> callback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("https://www.mall-api.example/b2b2c/app_order/yz_cancel.do")
                .a(mActivity))
                .a("orderid", order_id, new boolean[0]))
                .a(new CancelOrderCallback(this, mActivity, BaseInfo.class, callback, false));
    }

    /**
     * The id is sent unchecked under order_id, and the reply is parsed as C2COrderDetailInfo with
     * isList false.
     */
    @Override
    public void requestDetail(int order_id, BaseCallback<C2COrderDetailInfo> callback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("https://www.mall-api.example/b2b2c/app_order/yz_order_datail.do")
                .a(mActivity))
                .a("order_id", order_id, new boolean[0]))
                .a(new OrderDetailCallback(this, mActivity, C2COrderDetailInfo.class, callback, false));
    }

    @Override
    public void requestDelete(int order_id, BaseCallback<BaseInfo> callback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("https://www.mall-api.example/b2b2c/app_order/rog_confirm.do")
                .a(mActivity))
                .a("order_id", order_id, new boolean[0]))
                .a(new ConfirmReceiptCallback(this, mActivity, BaseInfo.class, callback, false));
    }
}
