/*
 * Store detail contract: the model requests detail data for a store id through a callback, the
 * presenter starts the load, and the view receives it.
 */
package com.cysarex.app.c2c.ui.store.contract;

import com.cysarex.app.c2c.info.StoreDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface StoreDetailContract {
    interface View2 extends BaseView {
        void showDetail(StoreDetailInfo info);
    }

    interface Model {
        void requestDetail(int storeId, BaseCallback<StoreDetailInfo> callback);
    }

    interface Presenter {
        void loadDetail(int storeId);
    }
}
