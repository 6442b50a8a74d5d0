/*
 * Sets out the order-detail roles: the presenter cancels, confirms receipt or loads an order by
 * id, and the model reports results through callbacks to the view.
 */
package com.cysarex.app.c2c.ui.mine.orders.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface OrderDetailContract {


    /**
     * ConfirmActionClickListener calls cancelOrder when the activity's status is 1 and
     * confirmReceipt when it is 3.
     */
    interface OrderDetailPresenter {
        /**
         * These three presenter methods each take a single int id.
         */
        void cancelOrder(int id);

        void confirmReceipt(int id);

        void loadOrderDetail(int id);
    }

    interface OrderDetailView extends PagedView {

        /**
         * Receives the loaded order detail.
         */
        void showOrderDetail(C2COrderDetailInfo info);

        /**
         * Receives the cancel outcome as a plain BaseInfo.
         */
        void showCancelResult(BaseInfo info);

        void showDeleteResult(BaseInfo info);

    }

    /**
     * Each request takes an int and answers through a BaseCallback; cancel and delete both return
     * a BaseInfo, and detail returns a C2COrderDetailInfo.
     */
    interface OrderDetailModel {

        void requestCancel(int type, BaseCallback<BaseInfo> callback);

        void requestDetail(int type, BaseCallback<C2COrderDetailInfo> callback);

        void requestDelete(int type, BaseCallback<BaseInfo> callback);
    }
}
