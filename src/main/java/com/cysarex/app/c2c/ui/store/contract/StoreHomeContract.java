/*
 * Store home contract used by StoreHomeFragment: loadHome starts a request for the store's home
 * data, which the view receives through showStoreDetailHome.
 */
package com.cysarex.app.c2c.ui.store.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface StoreHomeContract {
    interface View2 extends PagedView {
        void showStoreDetailHome(StoreDetailHomeData home);
    }

    interface Model {
        void requestHome(int storeId, BaseCallback<StoreDetailHomeData> callback);
    }

    interface Presenter {
        void loadHome(int storeId);
    }
}
