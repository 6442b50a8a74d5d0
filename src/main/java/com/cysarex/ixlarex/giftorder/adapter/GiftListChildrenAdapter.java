/*
 * Renders one gift inside an order row in a mode fixed by the parent adapter: TYPE_PRICE fills the
 * name and price text, while TYPE_MORE_DOT shows either the image or a text view depending on the
 * item's more-dot flag. The cover image is loaded into iv in both modes.
 */
package com.cysarex.ixlarex.giftorder.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class GiftListChildrenAdapter extends BaseQuickAdapter<GiftOrderInfo.ResultBean.DataBean.ItemListBean, CommonViewHolder> {
    public final static int TYPE_PRICE = 1;
    public final static int TYPE_MORE_DOT = 2;

    /**
     * Set once in the constructor; any value other than TYPE_PRICE takes the more-dot branch in
     * convert.
     */
    private int displayMode;

    public GiftListChildrenAdapter(int layoutResId, @Nullable List<GiftOrderInfo.ResultBean.DataBean.ItemListBean> data, int displayMode) {
        super(layoutResId, data);
        this.displayMode = displayMode;
    }

    @Override
    protected void convert(CommonViewHolder holder, GiftOrderInfo.ResultBean.DataBean.ItemListBean itemListBean) {

        int position = holder.getLayoutPosition();

        if (displayMode == TYPE_PRICE) {
            holder.setText(R.id.tv_gift_name, itemListBean.getGift_name())
                    .setText(R.id.tv_gifi_price, PriceFormatter.formatBeansOrFree(itemListBean.getPrice()));
        } else {
            // If isShowMoreDot is true, tv is shown and iv hidden, otherwise the reverse, so
            // exactly one of the two is visible.
            holder.setVisible(R.id.iv, !itemListBean.isShowMoreDot())
                    .setVisible(R.id.tv, itemListBean.isShowMoreDot());
        }

        GlideImageLoader.loadRectangleHorRequest(mContext, itemListBean.get_cover())
                .into((ImageView) holder.getView(R.id.iv));

    }
}
