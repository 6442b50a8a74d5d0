/*
 * Closes the ad dialog when its exit icon is tapped; ElecBookFragment attaches it to iv_exit, and
 * a null dialog makes the click do nothing.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.app.DialogFragment;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
  final ElecBookFragment fragment;
  final DialogFragment dialog;

  DialogDismissClickListener(ElecBookFragment fragment, DialogFragment dialog) {
    this.fragment = fragment;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    if (dialog != null) {
      dialog.dismiss();
    }
  }
}
