/*
 * Presenter for the home screen that starts three HomeModel requests. Each request gets its own
 * callback holding this presenter, so every reply reaches the view through getView(); the
 * presenter keeps no request state of its own.
 */
package com.cysarex.ixlarex.main.home.presenter;

import com.cysarex.ixlarex.main.home.contract.HomeContract.HomePresenterCallback;
import com.cysarex.ixlarex.main.home.contract.HomeContract.HomeView;
import com.cysarex.ixlarex.main.home.model.HomeModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeModel, HomeView> implements HomePresenterCallback {

    public static final int FIRST_PAGE = 1;

    public HomePresenter(HomeView view) {
        super(view);
    }

    @Override
    public void onFinish() {
        getModel().requestHome(new HomeInfoCallback(this));
    }

    @Override
    public void onError3(String action) {
        getModel().requestAction(action, new HomeResultCallback(this));
    }

    /**
     * pageNo and pageSize are not sent to the model; they travel inside HomeActionCallback and
     * come back to the view on success.
     */
    public void loadItems(int newsId, int pageNo, int pageSize) {
        getModel().likeNews(newsId, new HomeActionCallback(this, pageNo, pageSize));
    }

}
