/*
 * Shows the cart as shop groups, each with a nested gift list bound by CartChildrenListAdapter.
 * Tapping a gift row opens its detail page; taps on a row's select, delete and count views become
 * calls on a CartItemActionListener, which must be set through setActionListener before any child
 * click has an effect. Minus and plus only change the row's pending newNum and redraw the nested
 * list.
 */
package com.cysarex.ixlarex.cart.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.cart.CartActivity;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.CartListInfo;
import com.cysarex.libcommon.util.InputUtils;

import java.util.List;

import es.dmoral.toasty.Toasty;

public class CartListAdapter extends BaseQuickAdapter<CartListInfo.ResultBean, BaseViewHolder>
        implements BaseQuickAdapter.OnItemClickListener {

    private static final String TAG = "CartListAdapter";

    public CartListAdapter(@Nullable List<CartListInfo.ResultBean> bpgcBeans) {
        super(R.layout.item_cart, bpgcBeans);

    }

    /**
     * Registered only on nested CartChildrenListAdapter instances, which is why the cast holds;
     * opens GoodsDetailActivity with the gift's type and id.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        final CartListInfo.ResultBean.GiftListBean item = ((CartChildrenListAdapter)adapter).getData().get(position);
        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
        intent.putExtra("gift_type", item.getGift_type());
        intent.putExtra("id", item.getGift_id());
        mContext.startActivity(intent);
    }

    @Override
    protected void convert(BaseViewHolder holder, CartListInfo.ResultBean basePostBean) {

        // Edit toggle reads "完成" (done) while the group is in edit mode and "编辑" (edit) otherwise.
        holder.addOnClickListener(R.id.tv_cart_edit)
                .setText(R.id.tv_store_name, basePostBean.getName())
                .setText(R.id.tv_cart_edit, basePostBean.isEdit() ? "完成" : "编辑");
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A fresh nested adapter and child listener are made on every bind, so each carries the
        // group position current at that bind.
        CartChildrenListAdapter cartChildrenListAdapter = new CartChildrenListAdapter(basePostBean.getGiftList());
        recyclerView.setAdapter(cartChildrenListAdapter);
        cartChildrenListAdapter.setOnItemClickListener(this);
        cartChildrenListAdapter.setOnItemChildClickListener(new ChildClickListener(holder.getLayoutPosition()));

    }

    /**
     * Handles child-view clicks in one group's nested list; groupPosition is the outer row
     * position captured when the row was bound.
     */
    class ChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        private int groupPosition;

        public ChildClickListener(int layoutPosition) {
            this.groupPosition = layoutPosition;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            Log.e(TAG, "onItemChildClick: " + position);

            CartChildrenListAdapter cartChildrenListAdapter = (CartChildrenListAdapter) adapter;
            // With no action listener set, every child click is ignored, minus and plus included.
            if (listener == null) {
                return;
            }
            String shopcart_id = cartChildrenListAdapter.getData().get(position).getShopcart_id();
            int gift_id = cartChildrenListAdapter.getData().get(position).getGift_id();
            // buyNum is the pending count, or buy_num when none is pending (newNum 0); buy_num
            // stays separate as the stored quantity for the stock check.
            int buyNum = cartChildrenListAdapter.getData().get(position).getNewNum();
            if (buyNum == 0) {
                buyNum = cartChildrenListAdapter.getData().get(position).getBuy_num();
            }
            int surplus_stock = cartChildrenListAdapter.getData().get(position).getSurplus_stock();
            int buy_num = cartChildrenListAdapter.getData().get(position).getBuy_num();
            // Closes the keyboard first; the cast needs the adapter's context to be a
            // CartActivity.
            InputUtils.closeInput((CartActivity) mContext);
            if (view.getId() == R.id.fl_select) {
                // Check state changes only while the stored quantity fits in stock; otherwise a
                // toast says this item is out of stock.
                if (buy_num <= surplus_stock) {
                    int is_check = cartChildrenListAdapter.getData().get(position).getIs_check();
                    listener.onGiftCheckChanged(is_check, shopcart_id, position );
                } else {
                    Toasty.normal(mContext, "抱歉,此商品库存不足").show();
                }
            } else if (view.getId() == R.id.tv_delete) {
                listener.onGiftDelete(shopcart_id, position, groupPosition);
            } else if (view.getId() == R.id.fl_count_left) {
                // Minus stops at 1: buyNum 2 becomes 1, and further taps do nothing.
                if (buyNum != 1) {
                    CartListInfo.ResultBean.GiftListBean giftListBean = cartChildrenListAdapter.getData().get(position);
                    giftListBean.setNewNum(--buyNum);
                    cartChildrenListAdapter.notifyDataSetChanged();
                }
            } else if (view.getId() == R.id.fl_count_right) {
                // Plus stops at stock: buyNum 4 with stock 5 becomes 5, then further taps do
                // nothing.
                if (buyNum < surplus_stock) {

                    cartChildrenListAdapter.getData().get(position).setNewNum(++buyNum);

                    cartChildrenListAdapter.notifyDataSetChanged();
                }
            } else if (view.getId() == R.id.tv_count) {
                // Passes gift_id, not shopcart_id, with the displayed count, stock and both
                // positions.
                listener.onGiftCountEdit(gift_id, buyNum, surplus_stock, position, groupPosition);
            }
        }
    }


    /**
     * Callbacks for the cart screen's child clicks; onGiftCheckChanged receives the current
     * is_check value and child position but no group position.
     */
    public interface CartItemActionListener {
        void onGiftCountEdit(int id, int count, int stock, int position, int groupPosition);

        void onGiftCheckChanged(int isChecked, String shopCartId, int position);
        /**
         * 子项删除
         *
         * @param id
         * @param position      子项位置
         * @param groupPosition 父项位置
         */
        void onGiftDelete(String id, int position, int groupPosition);
    }

    private CartItemActionListener listener;

    public void setActionListener(CartItemActionListener listener) {
        this.listener = listener;
    }

}
