/*
 * Links the home screen, its presenter and its model. getData takes no arguments, and the model
 * answers loadHome through a BaseCallback that carries HomeInfo.
 */
package com.cysarex.app.c2c.ui.home.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface HomeContract {
    interface HomeView extends PagedView {
    }

    interface HomePresenter {
        void getData();
    }

    interface HomeModel {
        void loadHome(BaseCallback<HomeInfo> listener);
    }
}
