/*
 * Extends JsonCallback with a LoadingDialog tied to the request's life. The dialog is shown in
 * onStart and dismissed in onFinish, each time after the parent's handling. The three shorter
 * constructors fill in a null callback or a true showDialog.
 */
package com.cysarex.libcommon.httpcallback;

import android.app.Activity;

import com.cysarex.libcommon.view.LoadingDialog;
import com.lzy.okgo.request.base.Request;

/**
 * A JsonCallback that shows a LoadingDialog on the activity while the request runs, unless
 * showDialog is false (lists that show their own progress).
 */
public class DialogCallback<T> extends JsonCallback<T> {
    private LoadingDialog dialog;

    public DialogCallback(Activity activity, Class<T> clazz) {
        this(activity, clazz, null, true);
    }

    public DialogCallback(Activity activity, Class<T> clazz, boolean showDialog) {
        this(activity, clazz, null, showDialog);
    }

    public DialogCallback(Activity activity, Class<T> clazz, BaseCallback<T> callback) {
        this(activity, clazz, callback, true);
    }

    public DialogCallback(Activity activity, Class<T> clazz, BaseCallback<T> callback, boolean showDialog) {
        super(clazz, callback);
        // No dialog is made without an activity, and when dialog is null, onStart and onFinish
        // skip it.
        if (showDialog && activity != null) {
            dialog = new LoadingDialog(activity);
        }
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        // The isShowing checks keep a reused callback from showing the dialog twice or dismissing
        // one that is already closed.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
