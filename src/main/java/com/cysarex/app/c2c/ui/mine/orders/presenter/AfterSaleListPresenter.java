/*
 * Requests pages of the after-sale list: loadAfterSaleList passes its position to the model as the
 * page to fetch and also to AfterSaleListCallback, so the reply is tagged with the same number.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.ui.mine.orders.contract.AfterSaleListContract;
import com.cysarex.app.c2c.ui.mine.orders.requests.AfterSaleListModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class AfterSaleListPresenter extends BasePresenter<AfterSaleListModel, AfterSaleListContract.AfterSaleListView> implements AfterSaleListContract.AfterSaleListPresenter {

    public AfterSaleListPresenter(AfterSaleListContract.AfterSaleListView view) {
        super(view);
    }

    @Override
    public void loadAfterSaleList(int position) {
        getModel().loadList(position, new AfterSaleListCallback(this, position));
    }
}
