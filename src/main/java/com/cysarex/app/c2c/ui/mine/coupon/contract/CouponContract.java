/*
 * Declares the coupon screen's MVP roles. The view is a paged list, the presenter loads one status
 * and page, and the data source fetches that page asynchronously into a BaseCallback.
 */
package com.cysarex.app.c2c.ui.mine.coupon.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface CouponContract {
    interface CouponView extends PagedView { }

    interface CouponPresenter {
        void loadCoupons(int status, int pageNo);
    }

    interface CouponDataSource {
        void requestCoupons(int status, int pageNo, BaseCallback<MyCouponsInfo> callback);
    }
}
