/*
 * Loads one after-sale record for the detail screen: showStatus asks the model for the record
 * identified by the order and log ids, and AfterSaleDetailCallback delivers the reply to this
 * presenter's view.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.ui.mine.orders.contract.AfterSaleDetailContract;
import com.cysarex.app.c2c.ui.mine.orders.requests.AfterSaleDetailModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class AfterSaleDetailPresenter extends BasePresenter<AfterSaleDetailModel, AfterSaleDetailContract.AfterSaleDetailView> implements AfterSaleDetailContract.AfterSaleDetailPresenter {
    public AfterSaleDetailPresenter(AfterSaleDetailContract.AfterSaleDetailView view) {
        super(view);
    }

    @Override
    public void showStatus(int orderId, int logId) {
        getModel().loadDetail(orderId, logId, new AfterSaleDetailCallback(this));
    }
}
