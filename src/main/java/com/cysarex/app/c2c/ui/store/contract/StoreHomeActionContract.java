/*
 * Store home action contract: the presenter reacts to a selected position for a store, the model
 * sends an action request, and the view shows the result.
 */
package com.cysarex.app.c2c.ui.store.contract;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface StoreHomeActionContract {

    interface View2 extends BaseView {
        void showResult(BaseInfo info);
    }

    interface Model {
        void requestAction(int storeId, int fgx, BaseCallback<BaseInfo> callback);
    }

    interface Presenter {
        void onItemSelected(int position, int storeId);
    }
}
