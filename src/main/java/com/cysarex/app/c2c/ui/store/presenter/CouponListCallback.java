/*
 * Passes a coupon-list result for one page to the presenter's view. A zero total count clears the
 * view; otherwise the inner result list is loaded with the stored page.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.info.CouponListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class CouponListCallback implements BaseCallback<CouponListInfo> {
    final StoreCouponPresenter presenter;
    /**
     * Page the request was made for, returned to the view unchanged.
     */
    final int page;

    CouponListCallback(StoreCouponPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(CouponListInfo result) {   //请求成功时，通知界面更新视图
        if (result.getResult().getTotalCount() == 0) {
            presenter.getView().clearData();
        } else {
            presenter.getView().onDataLoaded(result.getResult().getResult(), page);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
