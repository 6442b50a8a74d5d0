/*
 * Dialog click listener that dismisses the dialog on any button press; it stores the given error
 * listener, while onClick uses only the dialog.
 */
package com.cysarex.ixlarex.lesson;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final VideoPlayErrorListener errorListener;

    DismissClickListener(VideoPlayErrorListener videoPlayErrorListener) {
        errorListener = videoPlayErrorListener;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
