/*
 * Coupon screen contract: the model fetches a store's coupon list by tag and collects a coupon,
 * the presenter offers collect and cancel actions, and the view shows collect results.
 */
package com.cysarex.app.c2c.ui.store.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.CouponListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface CouponContract {
    interface View2 extends PagedView {
        void showCollectResult(BaseInfo result);
    }

    interface Model {
        void requestCouponList(int storeId, int tag, BaseCallback<CouponListInfo> callback);

        void requestCollectCoupon(int storeId, int couponId,BaseCallback<BaseInfo> callback);
    }

    interface Presenter {
        void collectCoupon(int storeId, int couponId);

        void cancelCoupon(int storeId, int couponId);
    }
}
