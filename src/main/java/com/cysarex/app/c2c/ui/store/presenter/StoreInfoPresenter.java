/*
 * Turns a selected item into a store action request. Store id and action type go to the model, and
 * a callback reports the outcome or error to this presenter's view.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.ui.store.api.CollectModel;
import com.cysarex.app.c2c.ui.store.contract.StoreHomeActionContract;
import com.cysarex.libcommon.mvp.BasePresenter;

public class StoreInfoPresenter extends BasePresenter<CollectModel, StoreHomeActionContract.View2>
        implements StoreHomeActionContract.Presenter {

    public StoreInfoPresenter(StoreHomeActionContract.View2 view) {
        super(view);
    }

    @Override
    public void onItemSelected(int storeId, int actionType) {
        getModel().requestAction(storeId, actionType, new StoreInfoCallback(this));
    }
}
