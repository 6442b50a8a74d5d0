/*
 * Turns each followed store from the favorites reply into one row of the item_c2c_my_favorite
 * layout. The store logo is loaded as a square image, and the text views show the store name, the
 * owner, a formatted follower count and a two-decimal rating. The whole row is registered for both
 * click and long click, so the screen that owns the adapter handles taps through the adapter's
 * child listeners rather than here.
 */
package com.cysarex.app.c2c.ui.mine.favorite.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.MyFavoriteInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

public class MyFavoriteAdapter extends
        BaseQuickAdapter<MyFavoriteInfo.ResultBean.StorelistBean,
                BaseViewHolder> {
    public MyFavoriteAdapter(@Nullable List
                                     <MyFavoriteInfo.ResultBean.StorelistBean>
                                     data) {
        // Every row uses this single layout, and the list given here becomes the adapter's data.
        super(R.layout.item_c2c_my_favorite, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFavoriteInfo.ResultBean.StorelistBean item) {
        ImageView view = helper
                .getView(R.id.iv_c2c_my_favorite_logo);
        // The image goes through GlideImageLoader, so mContext must be attached by the time rows
        // are bound.
        GlideImageLoader.loadSquareImage(mContext, item.getStore_logo())
                .into(view);

        helper.setText(R.id.tv_c2c_my_favorite_name, item.getStore_name())
                .setText(R.id.tv_c2c_my_favorite_shopkeeper, "店主: " + item
                        .getMember_name())
                .setText(R.id.tv_c2c_my_favorite_favorite_num, TextFormatter
                        .formatCount(item.getStore_collect()) + "关注")
                .setText(R.id.tv_c2c_my_favorite_great, "评分: " +
                        TextFormatter
                                .formatTwoDecimals(item.getAvg()) + "分");

        // Both listeners are on the same view id, so one child-listener callback sees taps and
        // another sees long presses on the whole row.
        helper.addOnLongClickListener(R.id.rl_my_favorite);
        helper.addOnClickListener(R.id.rl_my_favorite);

    }
}
