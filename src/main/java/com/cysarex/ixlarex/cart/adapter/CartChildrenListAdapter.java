/*
 * Binds each gift row in a shop's cart group: name, formatted price, stock, quantity, cover image
 * and check state, and switches between a display mode and an edit mode with delete and count
 * controls. Clicks on the select, delete, minus, plus and count views are registered as child
 * clicks for whoever listens on this adapter.
 */
package com.cysarex.ixlarex.cart.adapter;

import android.os.Build;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class CartChildrenListAdapter extends BaseQuickAdapter<CartListInfo.ResultBean.GiftListBean, CommonViewHolder> {


    public CartChildrenListAdapter(@Nullable List<CartListInfo.ResultBean.GiftListBean> bpgcBeans) {
        super(R.layout.item_cart_children, bpgcBeans);
    }

    @Override
    protected void convert(CommonViewHolder holder, CartListInfo.ResultBean.GiftListBean basePostBean) {

        holder.addOnClickListener(R.id.fl_select)
                .setText(R.id.tv_goods_name, basePostBean.getGift_name())
                .setText(R.id.tv_goods_price, PriceFormatter.formatBeans(basePostBean.getPrice()))
                .setText(R.id.tv_goods_total_count, "库存: " + basePostBean.getSurplus_stock())
                .setText(R.id.tv_goods_count, "x" + basePostBean.getBuy_num())
                .setImageResource(R.id.iv_select, basePostBean.isOverCount() || basePostBean.getIs_check() != 1 ? R.mipmap.ic_check_normal : R.mipmap.ic_check_select)
                .setVisible(R.id.tv_delete, basePostBean.isEdit())
                .setVisible(R.id.ll_count, basePostBean.isEdit())
                .setVisible(R.id.tv_goods_count, !basePostBean.isEdit())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.fl_count_left)
                .addOnClickListener(R.id.fl_count_right)
                .setText(R.id.tv_count, (basePostBean.getNewNum() != 0 ? basePostBean.getNewNum() : basePostBean.getBuy_num()) + "")
                .setVisible(R.id.tv_count_state, !basePostBean.isEdit() && basePostBean.getBuy_num() > basePostBean.getSurplus_stock())
                .setVisible(R.id.tv_goods_price, !basePostBean.isEdit())
                .addOnClickListener(R.id.tv_count);
        // When the quantity exceeds stock outside edit mode, the count text loses its bottom
        // alignment; removeRule exists only from API 17, so older devices keep the rule.
        if (basePostBean.getBuy_num() > basePostBean.getSurplus_stock() && !basePostBean.isEdit()) {
            TextView  tvGoodsCount = holder.getView(R.id.tv_goods_count);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvGoodsCount.getLayoutParams();
            if (Build.VERSION.SDK_INT >= 17) {
                layoutParams.removeRule(RelativeLayout.ALIGN_BOTTOM);

            }
        }

        GlideImageLoader.loadRectangleHorRequest(mContext, basePostBean.getCover())
                .into((ImageView) holder.getView(R.id.iv));

    }
}
