/*
 * Forwards a loaded order detail to the view's showOrderDetail, and any failure to the view's
 * general onError.
 */
package com.cysarex.ixlarex.giftorder.presenter;

import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class OrderDetailResultCallback implements BaseCallback<GiftOrderDetailInfo> {

    final GiftOrderPresenterImpl presenter;

    OrderDetailResultCallback(GiftOrderPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GiftOrderDetailInfo giftOrderDetailInfo) {
        presenter.getView().showOrderDetail(giftOrderDetailInfo);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }

}
