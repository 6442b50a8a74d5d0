/*
 * Links the logistics view and model: query hands the number to the model from BasePresenter's
 * getModel and routes the outcome back through a PresenterCallback bound to this presenter.
 */
package com.cysarex.ixlarex.logistics.presenter;

import com.cysarex.ixlarex.logistics.contract.LogisticsContract;
import com.cysarex.ixlarex.logistics.model.LogisticsModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class LogisticsPresenterImpl extends BasePresenter<LogisticsModelImpl, LogisticsContract.LogisticsView> implements
        LogisticsContract.LogisticsPresenter {

    public LogisticsPresenterImpl(LogisticsContract.LogisticsView view) {
        super(view);
    }

    @Override
    public void query(String number) {
        // Each query gets a fresh callback, so overlapping queries each report on their own.
        getModel().queryLogistics(number, new PresenterCallback(this));
    }
}
