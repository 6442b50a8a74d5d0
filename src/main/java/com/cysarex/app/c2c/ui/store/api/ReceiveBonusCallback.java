/*
 * Callback for claiming a store coupon, built by BonusModel with isRxScheduler true. The
 * constructor forwards activity, result class, caller callback and flag to DialogCallback and
 * keeps the creating model.
 */
package com.cysarex.app.c2c.ui.store.api;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 领取优惠券
 */
class ReceiveBonusCallback extends DialogCallback<BaseInfo> {

    final BonusModel model;

    ReceiveBonusCallback(BonusModel model, Activity activity, Class<BaseInfo> clazz, BaseCallback<BaseInfo> callback, boolean isRxScheduler) {
        super(activity, clazz, callback, isRxScheduler);
        this.model = model;
    }
}
