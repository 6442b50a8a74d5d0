/*
 * Passes the view's load requests to the model and wraps each one in a new callback that routes
 * the result back to the view.
 */
package com.cysarex.ixlarex.main.mine.minemoney.presenter;

import com.cysarex.ixlarex.main.mine.minemoney.contract.MineMoneyContract;
import com.cysarex.ixlarex.main.mine.minemoney.model.MineMoneyModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class MineMoneyPresenter extends BasePresenter<MineMoneyModel, MineMoneyContract.View2> implements MineMoneyContract.Presenter {
    public MineMoneyPresenter(MineMoneyContract.View2 view) {
        super(view);
    }

    @Override
    public void loadChargeList() {
        getModel().loadChargeList(new ChargeListLoadCallback(this));
    }

    @Override
    public void loadRecords(int pageNum, int type) {
        // Each call gets its own callback holding the requested type, so overlapping loads of
        // different types still report back with the right type.
        getModel().loadRecords(pageNum, type, new RecordLoadCallback(this,type));
    }

}
