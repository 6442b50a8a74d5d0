/*
 * Click listener bound to a dialog: each click dismisses the DialogFragment given at construction,
 * and the owning MineFragment is kept alongside it.
 */
package com.cysarex.ixlarex.main.mine.user;

import android.app.DialogFragment;
import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final MineFragment fragment;
    final DialogFragment dialog;

    DismissClickListener(MineFragment mineFragment, DialogFragment dialogFragment) {
        fragment = mineFragment;
        this.dialog = dialogFragment;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
