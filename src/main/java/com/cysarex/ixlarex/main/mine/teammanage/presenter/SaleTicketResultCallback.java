/*
 * Passes a loaded SaleTicketListInfo to the presenter's view through onSaleTicketListLoaded. A
 * failed request is routed to onErrorLoadingList instead. The view is looked up through getView()
 * each time a result arrives.
 */
package com.cysarex.ixlarex.main.mine.teammanage.presenter;

import com.cysarex.ixlarex.info.SaleTicketListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class SaleTicketResultCallback implements BaseCallback<SaleTicketListInfo> {
    final TeamManagePresenter presenter;

    SaleTicketResultCallback(TeamManagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SaleTicketListInfo saleTicketListInfo) {
        presenter.getView().onSaleTicketListLoaded(saleTicketListInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onErrorLoadingList(e);

    }
}
