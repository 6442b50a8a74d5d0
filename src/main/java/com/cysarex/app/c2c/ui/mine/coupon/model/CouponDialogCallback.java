/*
 * Handles the coupon response through the shared DialogCallback. It passes on the activity, the
 * MyCouponsInfo class to parse into, the presenter's callback and the outside-cancel flag, and
 * adds only a reference to the model.
 */
package com.cysarex.app.c2c.ui.mine.coupon.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.MyCouponsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

class CouponDialogCallback extends DialogCallback<MyCouponsInfo> {
    final CouponModel model;

    CouponDialogCallback(CouponModel couponModel, Activity activity,
                         Class<MyCouponsInfo> dataClass,
                         BaseCallback<MyCouponsInfo> callback,
                         boolean cancelableOutside) {
        super(activity, dataClass, callback, cancelableOutside);
        model = couponModel;
    }
}
