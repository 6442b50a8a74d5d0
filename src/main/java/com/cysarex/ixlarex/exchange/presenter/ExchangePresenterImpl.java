/*
 * Starts loads on the model obtained from BasePresenter's getModel. Each load gets a callback that
 * pushes the result or the error back to this presenter's view. loadList passes the page number
 * through unchanged.
 */
package com.cysarex.ixlarex.exchange.presenter;

import com.cysarex.ixlarex.exchange.contract.ExchangeContract;
import com.cysarex.ixlarex.exchange.model.ExchangeModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class ExchangePresenterImpl extends BasePresenter<ExchangeModelImpl, ExchangeContract.ExchangeView> implements ExchangeContract.PresenterActions {

    public ExchangePresenterImpl(ExchangeContract.ExchangeView baseView) {
        super(baseView);
    }

    @Override
    public void loadHome(int tag) {
        getModel().requestHome(tag, new HomePresenterCallback(this));
    }

    @Override
    public void loadList(int num) {

        getModel().requestList(num, new ListPresenterCallback(this));
    }

}
