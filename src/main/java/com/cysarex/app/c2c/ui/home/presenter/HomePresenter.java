/*
 * Presenter for the home screen. getData asks HomeModel to load the home data, and
 * HomeInfoCallback then hands the list or the error to the HomeView.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.ui.home.contract.HomeContract;
import com.cysarex.app.c2c.ui.home.model.HomeModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class HomePresenter extends BasePresenter<HomeModel, HomeContract.HomeView> implements HomeContract.HomePresenter {

    public HomePresenter(HomeContract.HomeView view, Activity mContext) {
        super(view, mContext);
    }

    @Override
    public void getData() {
        mModel.loadHome(new HomeInfoCallback(this));
    }
}
