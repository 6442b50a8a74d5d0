/*
 * Groups the plate screen's MVP roles. The model fetches PlateInfo through a callback, the
 * presenter starts the load, and the view receives the result in showPlates.
 */
package com.cysarex.ixlarex.bookfriend.plate.contract;

import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface PlateContract {


    interface PlateModel {
        void fetchPlates(BaseCallback<PlateInfo> callback);
    }

    interface PlatePresenter {
        void loadPlates();
    }

    interface PlateView extends BaseView {
        void showPlates(PlateInfo resultBean);

    }

}
