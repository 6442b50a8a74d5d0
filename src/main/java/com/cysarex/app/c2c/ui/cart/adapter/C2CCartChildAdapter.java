/*
 * Binds one store's goods rows inside a group row of C2CCartAdapter and wires each row's controls
 * to listeners that send requests through cartAdapter.presenter. A row counts as in stock when num
 * is at most enable_store and enable_store is not zero. That rule drives the row's background, the
 * no-stock label and whether a tap on the select icon may toggle it. editMode is copied from the
 * group's isEdite and switches between the plain quantity label and the edit controls.
 */
package com.cysarex.app.c2c.ui.cart.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CCartListInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;
import com.cysarex.dialog.CommonDialog;

import java.util.List;

public class C2CCartChildAdapter extends BaseQuickAdapter<C2CCartListInfo.ResultBean.GoodslistBean, BaseViewHolder> {
    /**
     * Parent adapter whose presenter, fragment and totals the row listeners use.
     */
    C2CCartAdapter cartAdapter;
    private boolean editMode;
    /**
     * Holds the delete dialog while it is shown, so its confirm and cancel listeners can dismiss
     * it.
     */
    CommonDialog dialog;

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // A rebind is needed because the edit controls' visibility is only applied in convert.
        notifyDataSetChanged();
    }

    public C2CCartChildAdapter(@Nullable List<C2CCartListInfo.ResultBean.GoodslistBean> data, C2CCartAdapter cartAdapter) {
        super(R.layout.item_c2c_cart_child, data);
        this.cartAdapter = cartAdapter;
    }

    Context getContext() {
        return mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CCartListInfo.ResultBean.GoodslistBean item) {
        // Example: num 2 with stock 5 gets a white background; stock 0, or num 6 with stock 5,
        // gets the light grey one and shows the no-stock label below.
        helper.setBackgroundColor(R.id.ll_c2c_cart_child, Color.parseColor(item.num <= item.enable_store && item.enable_store != 0 ? "#FFFFFF" : "#f9fafd"));
        helper.setVisible(R.id.tv_c2c_cart_no_store, item.num > item.enable_store || item.enable_store == 0);
        helper.setVisible(R.id.tv_c2c_cart_goods_num, !editMode);
        helper.setVisible(R.id.ll_c2c_cart_edit, editMode);
        // The price view is set twice in this chain; the emphasized form is set last, so it is the
        // one shown.
        helper.setText(R.id.tv_cart_child_name, item.name)
                .setText(R.id.tv_cart_child_spec, "库存: " + item.enable_store)
                .setText(R.id.tv_cart_child_price, TextFormatter.formatYuan(item.price))
                .setText(R.id.tv_cart_child_num, String.valueOf(item.num))
                .setText(R.id.tv_c2c_cart_goods_num, "X" + item.num)
                .setText(R.id.tv_cart_child_price, TextFormatter.emphasizeIntegerPart(TextFormatter.formatYuan(item.price))
                );
        // Listeners are created again on every bind, so each one captures the item and quantity
        // view of the row as it is now.
        helper.getView(R.id.rl_cart_child_info).setOnClickListener(new GoodsClickListener(this, item));
        ImageView ivSelect = helper.getView(R.id.iv_cart_child_select);
        ImageView ivGoods = helper.getView(R.id.iv_cart_child_goods);
        GlideImageLoader.loadSquareImage(mContext, item.image_default).into(ivGoods);
        ivSelect.setOnClickListener(new ChildSelectClickListener(ivSelect, item));
        // The selected state comes from the bean, so it survives rebinds and fresh child adapters.
        ivSelect.setSelected(item.is_check == 1);
        TextView tvNum = helper.getView(R.id.tv_cart_child_num);
        // The same TextView is passed to the edit, plus and minus listeners, so whichever one
        // succeeds updates the label shown.
        helper.getView(R.id.tv_cart_child_num).setOnClickListener(new EditNumClickListener(this, item, tvNum));
        helper.getView(R.id.tv_cart_child_add).setOnClickListener(new AddClickListener(this, item, tvNum));
        helper.getView(R.id.tv_cart_child_remove).setOnClickListener(new MinusClickListener(this, item, tvNum));
        helper.getView(R.id.tv_c2c_cart_child_delete).setOnClickListener(new DeleteClickListener(this, item));
    }

    void showDeleteDialog(C2CCartListInfo.ResultBean.GoodslistBean bean) {
        // mContext is cast to Activity to get its fragment manager, so this adapter must be
        // attached inside an Activity.
        dialog = new CommonDialog.Builder()
                .setLayoutId(R.layout.dialog_c2c_alert_no_title)
                .setStyleType(1)
                .setWidthMode(2)
                .setOnDialogActionListener(new DeleteDialogListener(this, bean))
                .createDialog()
                .show(((Activity) mContext).getFragmentManager());
    }

    /**
     * 商品选中点击事件
     */
    class ChildSelectClickListener implements View.OnClickListener {

        final C2CCartChildAdapter outer = C2CCartChildAdapter.this;
        ImageView selectView;
        C2CCartListInfo.ResultBean.GoodslistBean bean;

        public ChildSelectClickListener(ImageView selectView, C2CCartListInfo.ResultBean.GoodslistBean bean) {
            this.selectView = selectView;
            this.bean = bean;
        }

        @Override
        public void onClick(View v) {
            // Example: an item out of stock but still checked may be tapped so it can be
            // unchecked, while one that is out of stock and unchecked ignores the tap.
            if (bean.num <= bean.enable_store && bean.enable_store != 0 || bean.is_check != 0) {
                // Asks the server for the opposite of bean.isSelect(); the local state is left to
                // ChildCheckCallback.
                cartAdapter.presenter.checkGoods(bean.product_id, !bean.isSelect(),
                        new ChildCheckCallback(this));
            }
        }
    }


}
