/*
 * Shows a bare spinning ProgressBar in a dialog with a transparent window background. show and
 * dismiss do nothing once the owning activity is finishing, so callers may call them at any point
 * in that activity's life.
 */
package com.cysarex.libcommon.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * A small progress dialog shown while a request runs.
 */
public class LoadingDialog extends Dialog {
    /**
     * Kept so every show and dismiss can first check isFinishing on it.
     */
    private final Activity activity;

    public LoadingDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setContentView(new ProgressBar(activity));
        setCanceledOnTouchOutside(false);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    @Override
    public void show() {
        if (!activity.isFinishing()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // isShowing also makes a repeated dismiss a no-op.
        if (!activity.isFinishing() && isShowing()) {
            super.dismiss();
        }
    }
}
