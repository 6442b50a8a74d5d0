/*
 * Fills in the shared check dialog for the download prompt shown off Wi-Fi. It sets a fixed
 * question in the content view and binds the cancel and confirm buttons to listeners that call
 * back through this object.
 */
package com.cysarex.ixlarex.lesson;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.dialog.CommonDialog;

class NonWifiDownloadDialogListener implements CommonDialog.Builder.OnDialogActionListener {
    /**
     * Both button listeners read this field to reach onCheckCancel, onCheckEnter and
     * downloadLesson on the lesson screen.
     */
    final LessonActivity activity;

    NonWifiDownloadDialogListener(LessonActivity lessonActivity) {
        activity = lessonActivity;
    }

    @Override
    public void onDialogActionlistener(View view, Bundle bundle, DialogFragment fragment) {
        view.findViewById(R.id.btn_check_cancel).setOnClickListener(new CancelDownloadClickListener(this, fragment));
        TextView contentView = view.findViewById(R.id.tv_check_content);
        contentView.setText("当前非wifi状态下,是否下载?");
        view.findViewById(R.id.btn_check_enter).setOnClickListener(new ConfirmDownloadClickListener(this, fragment));
    }
}
