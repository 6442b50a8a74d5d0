/*
 * Response handler for the info request: it gives the DialogCallback base the activity,
 * C2CApplySaleInfo as the target type and the presenter's callback, and keeps the model in a
 * field.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 申请退货商品信息请求回调
 */
class ApplyInfoCallback extends DialogCallback<C2CApplySaleInfo> {
    ApplyInfoCallback(AfterSaleModel mode, Activity activity, Class<C2CApplySaleInfo> clazz, BaseCallback callback) {
        super(activity, clazz, callback);
        model = mode;
    }

    final AfterSaleModel model;
}
