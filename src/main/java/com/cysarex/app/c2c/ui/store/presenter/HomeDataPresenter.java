/*
 * Requests a store's home-page data from its model by store id. The callback sends the list and
 * full result, or an error, to this presenter's view.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.ui.store.api.HomeModel;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeContract;
import com.cysarex.libcommon.mvp.BasePresenter;

public class HomeDataPresenter extends BasePresenter<HomeModel, StoreHomeContract.View2>
        implements StoreHomeContract.Presenter {

    public HomeDataPresenter(StoreHomeContract.View2 view) {
        super(view);
    }

    @Override
    public void loadHome(int storeId) {
        getModel().requestHome(storeId, new HomeDataCallback(this));
    }
}
