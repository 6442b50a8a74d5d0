/*
 * Binds each gift order row: the order number after a fixed label, the status text from
 * PriceFormatter.formatOrderStatus, a click hook on the content area, and a nested RecyclerView
 * listing the order's gifts through GiftListChildrenAdapter. The child list's orientation, row
 * layout and display mode all depend on the same item count test, so the three must be changed
 * together.
 */
package com.cysarex.ixlarex.giftorder.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GiftOrderInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class GiftListAdapter extends BaseQuickAdapter<GiftOrderInfo.ResultBean.DataBean, CommonViewHolder> {

    public GiftListAdapter(@Nullable List<GiftOrderInfo.ResultBean.DataBean> data) {
        super(R.layout.item_gift_order, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, GiftOrderInfo.ResultBean.DataBean dataBean) {

        // Registering fl_content as a child click target routes taps on that area through the base
        // adapter's child click listener rather than a plain row click.
        holder.setText(R.id.tv_order_number, "订单号: " + dataBean.getSn())
                .setText(R.id.tv_order_state, PriceFormatter.formatOrderStatus(dataBean.getStatus()))
                .addOnClickListener(R.id.fl_content);

        // A new layout manager and child adapter are built on every bind because a recycled row
        // may now hold an order with a different number of gifts.
        RecyclerView mRecyclerView = holder.getView(R.id.recycler);

        int itemCount = dataBean.getItemList().size();
        // several gifts scroll horizontally, a single gift is shown vertically
        LinearLayoutManager mHorLayoutManager = new LinearLayoutManager(mContext, itemCount > 1 ? LinearLayoutManager.HORIZONTAL : LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mHorLayoutManager);

        // With 3 gifts the children use the horizontal layout and TYPE_MORE_DOT; with 1 gift, or
        // none, they use the vertical layout and TYPE_PRICE, which shows name and price.
        GiftListChildrenAdapter mHorAdapter = new GiftListChildrenAdapter(itemCount > 1 ?
                R.layout.item_gift_goods_hor :
                R.layout.item_gift_goods_ver,
                dataBean.getItemList(), itemCount > 1 ?
                GiftListChildrenAdapter.TYPE_MORE_DOT : GiftListChildrenAdapter.TYPE_PRICE);
        mRecyclerView.setAdapter(mHorAdapter);

        // The tag image shows only on the row at layout position 0, and setting it on every bind
        // hides it again when a recycled view lands at another position.
        holder.setVisible(R.id.iv_tag, holder.getLayoutPosition() == 0);

    }
}
