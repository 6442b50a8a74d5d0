/*
 * Passes the sale activity list result to the presenter's view. Success goes to
 * showSaleActionList.
 */
package com.cysarex.ixlarex.actiondetail.presenter;

import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class SaleActionListPresenterCallback implements BaseCallback<SaleActionListInfo> {

    final ActionDetailPresenter presenter;

    SaleActionListPresenterCallback(ActionDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SaleActionListInfo response) {
        presenter.getView().showSaleActionList(response);
    }


    @Override
    public void onError(Throwable ex) {
        // List failures use onErrorLoadingList rather than the general onError, so the view can
        // handle a failed page load on its own.
        presenter.getView().onErrorLoadingList(ex);
    }
}
