/*
 * Groups the home screen's MVP interfaces. The model fetches HomeInfo or runs a named action
 * through BaseCallback. The view receives the home data, the two counts, or an action result
 * tagged by msgWhat. The presenter callback reports an error message or completion.
 */
package com.cysarex.ixlarex.main.home.contract;

import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface HomeContract {


    interface HomePresenterCallback {
        public void onError3(String massage);


        public void onFinish();
    }

    interface HomeView extends BaseView {


        void showHome(HomeInfo resultBean);

        void showCounts(int totalCount, int bookCount);

        void onSucceed(BaseResultInfo result, int msgWhat);
    }

    interface HomeModel {

        void requestHome(BaseCallback<HomeInfo> callback);

        void requestAction(String action, BaseCallback<BaseResultInfo> callback);
    }
}
