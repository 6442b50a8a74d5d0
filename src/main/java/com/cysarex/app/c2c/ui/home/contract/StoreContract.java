/*
 * Links the store list screen, its presenter and its model. Stores load by page, and following a
 * store sends its id and current state. The model answers that request with BaseInfo, the same
 * type that onCollected takes.
 */
package com.cysarex.app.c2c.ui.home.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface StoreContract {
    interface StoreView extends PagedView {
        void onCollected(BaseInfo info);
    }

    interface StoreModel {
        void loadStores(int page, BaseCallback<MoreStoreInfo> listener);

        void collectStore(int store_id, int state, BaseCallback<BaseInfo> listener);
    }

    interface StorePresenter {
        void loadStores(int page);

        void collectStore(int store_id, int state);
    }
}
