/*
 * Declares the paged after-sale list roles: the presenter asks by page, the model fetches through
 * a callback.
 */
package com.cysarex.app.c2c.ui.mine.orders.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.C2CAfterSaleListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface AfterSaleListContract {
    interface AfterSaleListPresenter {
        void loadAfterSaleList(int page);
    }

    interface AfterSaleListView extends PagedView {
    }

    interface AfterSaleListModel {

        /**
         * Results come back asynchronously through the BaseCallback.
         */
        void loadList(int page, BaseCallback<C2CAfterSaleListInfo> callback);
    }
}
