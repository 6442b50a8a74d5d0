/*
 * Routes the address-list result to the presenter's view. Success calls showAddressList, and any
 * failure goes to the view's list-loading error handler.
 */
package com.cysarex.ixlarex.enterorder.presenter;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class AddressListCallback implements BaseCallback<AddressListInfo> {
    final EnterOrderPresenter presenter;

    AddressListCallback(EnterOrderPresenter presenter){this.presenter = presenter;}

    @Override
    public void onSuccess(AddressListInfo addressListInfo) {
       presenter.getView().showAddressList(addressListInfo);
    }

    @Override
    public void onError(Throwable e) {
        // Failures share the list-loading error path with the pending-order request.
        presenter.getView().onErrorLoadingList(e);
    }
}
