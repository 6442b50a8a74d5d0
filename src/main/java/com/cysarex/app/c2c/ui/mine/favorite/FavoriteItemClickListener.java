/*
 * Handles taps and long presses inside rows of followed stores. It reacts only when the touched
 * child is the row layout rl_my_favorite. A tap opens that store's detail page. A long press
 * records the row position on the activity and opens the unfollow dialog, whose confirm button
 * later reads that position. Clicks and long clicks on the whole item are ignored.
 */
package com.cysarex.app.c2c.ui.mine.favorite;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.SimpleClickListener;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.store.StoreDetailActivity;

class FavoriteItemClickListener extends SimpleClickListener {
    final MyFavoriteActivity activity;

    FavoriteItemClickListener(MyFavoriteActivity myFavoriteActivity) {
        activity = myFavoriteActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.rl_my_favorite){
            // The store id is looked up in the activity's adapter data by the row position.
            activity.startActivity(new Intent(activity, StoreDetailActivity.class)
                    .putExtra("store_id", activity.adapter
                            .getData().get(position).getStore_id()));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }

    @Override
    public void onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        if(view.getId()==R.id.rl_my_favorite) {
            // The position must be stored before the dialog opens because ConfirmClickListener
            // reads it on confirm.
            activity.selectedPosition = position;
            activity.showCancelDialog();
        }
    }

    @Override
    public void onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
