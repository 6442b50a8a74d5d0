/*
 * Confirms unfollowing the store at the activity's selectedPosition. It passes that store's id and
 * 1 to toggleCollect, then closes the dialog.
 */
package com.cysarex.app.c2c.ui.mine.favorite;

import android.view.View;


class ConfirmClickListener implements View.OnClickListener {
    final MyFavoriteActivity activity;

    ConfirmClickListener(MyFavoriteActivity myFavoriteActivity) {
        activity = myFavoriteActivity;
    }

    @Override
    public void onClick(View view) {
        // The position is the one FavoriteItemClickListener stored when the row was long-pressed.
        activity.presenter.toggleCollect(activity.adapter
                .getData().get(activity.selectedPosition).getStore_id(), 1);
        activity.dialog.dismiss();
    }
}
