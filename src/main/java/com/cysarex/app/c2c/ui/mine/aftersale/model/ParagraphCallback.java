/*
 * Response handler for the paragraph refund request: it hands the activity, BaseInfo and the
 * presenter's callback to DialogCallback, and keeps the model that built it.
 */
package com.cysarex.app.c2c.ui.mine.aftersale.model;

import android.app.Activity;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.DialogCallback;

/**
 * 段落退货请求回调
 */
class ParagraphCallback extends DialogCallback<BaseInfo> {
    ParagraphCallback(AfterSaleModel mode, Activity activity, Class<BaseInfo> clazz, BaseCallback callback) {
        super(activity, clazz, callback);
        model = mode;
    }

    final AfterSaleModel model;
}
