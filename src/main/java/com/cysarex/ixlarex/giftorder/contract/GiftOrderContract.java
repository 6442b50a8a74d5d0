/*
 * Groups the three MVP roles of the gift order screens: the presenter takes user actions, the
 * model runs the matching network calls and reports through a BaseCallback, and the view receives
 * a list, a detail or a success notice. Each presenter method matches a model method with the
 * callback argument added.
 */
package com.cysarex.ixlarex.giftorder.contract;

import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface GiftOrderContract {

    interface Presenter {

        void confirmReceipt(int orderId);

        void urgeOrder(int orderId);

        /**
         * isChoiceness chooses which of two order lists is loaded, status filters it, and pageNo
         * selects the page.
         */
        void loadOrders(int status, boolean isChoiceness, int pageNo);

        void loadOrderDetail(String sn);

    }

    interface Model {

        void urgeOrder(int orderId, BaseCallback<BaseResultInfo> callback);

        void confirmReceipt(int orderId, BaseCallback<BaseResultInfo> callback);

        void loadOrders(int status, boolean isChoiceness, int pageNo, BaseCallback<GiftOrderInfo> callback);

        void loadOrderDetail(String sn, BaseCallback<GiftOrderDetailInfo> callback);

    }

    interface View2 extends BaseView {

        /**
         * requestStatus echoes the status the load was started with, so the view can match a reply
         * to its request.
         */
        void showOrderList(GiftOrderInfo info, int requestStatus);

        void showOrderDetail(GiftOrderDetailInfo info);

        /**
         * action tells which operation succeeded; the presenter passes ACTION_URGE or
         * ACTION_CONFIRM_RECEIPT.
         */
        void onSucceed(BaseResultInfo info, int action);

    }

}
