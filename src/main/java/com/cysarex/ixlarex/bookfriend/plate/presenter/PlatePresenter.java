/*
 * Presenter for the board list: loadPlates asks the model supplied by the base presenter to fetch
 * boards, passing a PlateCallback that returns the outcome to this presenter's view.
 */
package com.cysarex.ixlarex.bookfriend.plate.presenter;

import com.cysarex.ixlarex.bookfriend.plate.contract.PlateContract;
import com.cysarex.ixlarex.bookfriend.plate.model.PlateModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class PlatePresenter
        extends BasePresenter<PlateModel, PlateContract.PlateView>
        implements PlateContract.PlatePresenter {

    public PlatePresenter(PlateContract.PlateView mView) {
        super(mView);
    }

    /**
     * 加载板块数据
     */
    @Override
    public void loadPlates() {
        getModel().fetchPlates(new PlateCallback(this));
    }

}
