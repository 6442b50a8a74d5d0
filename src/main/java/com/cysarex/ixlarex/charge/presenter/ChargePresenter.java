/*
 * Turns the charge screen's two actions into model calls. Each call gets a callback that holds
 * this presenter and sends the reply back to the view through getView(); the presenter adds no
 * fields of its own.
 */
package com.cysarex.ixlarex.charge.presenter;

import com.cysarex.ixlarex.charge.contract.ChargeContract;
import com.cysarex.ixlarex.charge.model.ChargeModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class ChargePresenter extends BasePresenter<ChargeModel, ChargeContract.View2> implements ChargeContract.Presenter {
    public ChargePresenter(ChargeContract.View2 view) {
        super(view);
    }

    @Override
    public void loadChargeList() {
        getModel().loadChargeList(new ChargeListLoadCallback(this));
    }

    @Override
    public void createOrder(int id) {
        getModel().createOrder(id, new OrderCreatedCallback(this));
    }
}
