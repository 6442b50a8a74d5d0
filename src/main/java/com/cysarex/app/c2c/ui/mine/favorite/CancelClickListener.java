/*
 * Closes the unfollow dialog without changing anything; it expects the dialog field to have been
 * set by showCancelDialog.
 */
package com.cysarex.app.c2c.ui.mine.favorite;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final MyFavoriteActivity activity;

    CancelClickListener(MyFavoriteActivity myFavoriteActivity) {
        activity = myFavoriteActivity;
    }

    @Override
    public void onClick(View view) {
        activity.dialog.dismiss();
    }
}
