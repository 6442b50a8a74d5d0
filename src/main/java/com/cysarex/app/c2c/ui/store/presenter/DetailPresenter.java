/*
 * Requests a store's details from its model by store id. The attached callback hands the full
 * result, or the error, to this presenter's view.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.ui.store.api.StoreDetailModel;
import com.cysarex.app.c2c.ui.store.contract.StoreDetailContract;
import com.cysarex.libcommon.mvp.BasePresenter;

public class DetailPresenter extends BasePresenter<StoreDetailModel, StoreDetailContract.View2>
        implements StoreDetailContract.Presenter {

    public DetailPresenter(StoreDetailContract.View2 view) {
        super(view);
    }

    @Override
    public void loadDetail(int storeId) {
        getModel().requestDetail(storeId, new DetailCallback(this));
    }
}
