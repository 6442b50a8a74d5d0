/*
 * Callback for one page of a store's coupons, built by BonusModel with isRxScheduler false. It
 * hands activity, result class, caller callback and flag to DialogCallback and keeps the creating
 * model.
 */
package com.cysarex.app.c2c.ui.store.api;

import android.app.Activity;

import com.cysarex.app.c2c.info.CouponListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 获取优惠券列表
 */
class CouponListCallback extends DialogCallback<CouponListInfo> {

    final BonusModel model;

    CouponListCallback(BonusModel model, Activity activity, Class<CouponListInfo> clazz, BaseCallback<CouponListInfo> callback, boolean isRxScheduler) {
        super(activity, clazz, callback, isRxScheduler);
        this.model = model;
    }
}
