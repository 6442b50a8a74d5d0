/*
 * Presenter for the store list. loadStores fetches one page through StoreListModel with a
 * MoreStoreCallback bound to that page. collectStore sends a collect request whose BaseInfo reply
 * reaches the view's onCollected.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.ui.home.contract.StoreContract;
import com.cysarex.app.c2c.ui.home.model.StoreListModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class StorePresenter extends BasePresenter<StoreListModel, StoreContract.StoreView> implements StoreContract.StorePresenter {

    public StorePresenter(StoreContract.StoreView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void loadStores(int page) {
        mModel.loadStores(page, new MoreStoreCallback(this,page) );
    }

    @Override
    public void collectStore(int userId, int storeId) {
        getModel().collectStore(userId, storeId, new BaseInfoCallback(this));
    }
}
