package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.util.Log;

import com.cysarex.app.c2c.info.C2CMyOrderListInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.MyOrderListContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 订单列表
 */
public class OrderListModel extends BaseModel implements MyOrderListContract.MyOrderListModel {

    /**
     * Page size is fixed at 10, so a page holds at most ten orders.
     */
    @Override
    public void requestOrders(int page, int status, BaseCallback<C2CMyOrderListInfo> callback) {
        Log.e("getOrderList", "getOrderList: " + page);
        c.e.a.k.a.g_2 request = (c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("https://www.mall-api.example/b2b2c/app_order/yz_member_order_list.do")
                .a(mActivity)).a("page", page, new boolean[0])).a("pageSize", 10, new boolean[0]);
        // A status of 0 leaves the status key out of the request. Any other value is sent,
        // negative ones included.
        if (status != 0)
            request.a("status", status, new boolean[0]);
        request.a(new OrderListCallback(this, mActivity, C2CMyOrderListInfo.class, callback, false));
    }

}
