/*
 * Groups the presenter, view and model roles for the after-sale detail screen, where the model
 * loads data asynchronously and reports it through a callback.
 */
package com.cysarex.app.c2c.ui.mine.orders.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface AfterSaleDetailContract {
    interface AfterSaleDetailPresenter {
        /**
         * Takes both a status and a type, so two separate codes decide what is shown.
         */
        void showStatus(int status, int type);
    }

    interface AfterSaleDetailView extends PagedView {

        void showDetail(C2CAfterSaleDetailInfo c2CAfterSaleDetailInfo);
    }

    interface AfterSaleDetailModel {

        /**
         * Needs both order and sale ids, matching the two extras the after-sale click listener
         * sends.
         */
        void loadDetail(int order_id, int sale_id, BaseCallback<C2CAfterSaleDetailInfo> callback);
    }
}
