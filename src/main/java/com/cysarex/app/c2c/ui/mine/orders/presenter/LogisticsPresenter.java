/*
 * Looks up shipment tracking for the logistics screen: showTrackingNumber hands the number to the
 * model's requestLogistics, and LogisticsCallback reports the reply back to this presenter's view.
 */
package com.cysarex.app.c2c.ui.mine.orders.presenter;

import com.cysarex.app.c2c.ui.mine.orders.contract.LogisticsContract;
import com.cysarex.app.c2c.ui.mine.orders.requests.LogisticsModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class LogisticsPresenter extends BasePresenter<LogisticsModel, LogisticsContract.LogisticsView> implements LogisticsContract.LogisticsPresenter {
    public LogisticsPresenter(LogisticsContract.LogisticsView view) {
        super(view);
    }

    @Override
    public void showTrackingNumber(String trackingNumber) {
        getModel().requestLogistics(trackingNumber, new LogisticsCallback(this));
    }
}
