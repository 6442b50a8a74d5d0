/*
 * MVP contract for charging: the presenter asks the model, the model reports through BaseCallback,
 * and the view shows the list or the created order.
 */
package com.cysarex.ixlarex.charge.contract;

import com.cysarex.ixlarex.info.ChargeListInfo;
import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * Charging the balance: the list of amounts, then an order for the chosen one, paid by PayUtils.
 */
public interface ChargeContract {
    interface Presenter {
        void loadChargeList();

        /**
         * id identifies the chosen amount from the loaded list.
         */
        void createOrder(int id);
    }

    interface Model {
        void loadChargeList(BaseCallback<ChargeListInfo> callback);

        void createOrder(int id, BaseCallback<CommonCreateOrderInfo> callback);
    }

    /**
     * Extending BaseView brings the error callbacks for failed requests.
     */
    interface View2 extends BaseView {
        void showChargeList(ChargeListInfo info);

        void showOrderCreated(CommonCreateOrderInfo info);
    }
}
