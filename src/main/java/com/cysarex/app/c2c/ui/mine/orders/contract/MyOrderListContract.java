/*
 * Defines the order list roles: the presenter loads one page for a state filter and the model
 * returns it through a callback.
 */
package com.cysarex.app.c2c.ui.mine.orders.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.C2CMyOrderListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface MyOrderListContract {

    interface MyOrderListPresenter {
        /**
         * Called by OrdersRefreshListener with the activity's page counter and state, starting at
         * page 1.
         */
        void loadOrders(int page, int state);
    }

    interface MyOrderListView extends PagedView {

    }

    interface MyOrderListModel {

        void requestOrders(int page, int state, BaseCallback<C2CMyOrderListInfo> callback);
    }
}
