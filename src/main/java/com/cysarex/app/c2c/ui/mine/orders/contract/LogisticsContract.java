/*
 * Splits logistics tracking into presenter, view and model, with the model loading tracking data
 * asynchronously through a callback.
 */
package com.cysarex.app.c2c.ui.mine.orders.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.C2CLogisticsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface LogisticsContract {
    interface LogisticsPresenter {
        void showTrackingNumber(String name);
    }

    interface LogisticsView extends PagedView {

        void showLogistics(C2CLogisticsInfo c2CLogisticsInfo);
    }

    interface LogisticsModel {

        /**
         * Keyed by logistics name, which LogisticsInfoClickListener sends as "logistic_name".
         */
        void requestLogistics(String logiName, BaseCallback<C2CLogisticsInfo> callback);
    }
}
