/*
 * Shows the order's goods as selectable rows on the after-sale screen and turns the checked rows
 * into comma-separated request fields. Each row gets listeners for its plus, minus and select
 * controls, built from the adapter, the row's item and the view they update. The six getSelected
 * methods walk mData in list order, so their outputs line up position by position.
 */
package com.cysarex.app.c2c.ui.mine.aftersale;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CApplySaleInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

/**
 * 申请售后页面的goods列表adapter
 */

public class C2CAfterSaleGoodsAdapter extends BaseQuickAdapter<C2CApplySaleInfo.ResultBean.ItemListBean, BaseViewHolder> {
    public C2CAfterSaleGoodsAdapter(@Nullable List<C2CApplySaleInfo.ResultBean.ItemListBean> data) {
        // Every item uses the shared cart row layout.
        super(R.layout.item_c2c_cart_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CApplySaleInfo.ResultBean.ItemListBean item) {
        // Hides two cart-only views and shows the edit block, adapting the shared cart row to this
        // screen.
        helper
                .setVisible(R.id.tv_c2c_cart_goods_num, false)
                .setVisible(R.id.tv_c2c_cart_child_delete, false)
                .setVisible(R.id.ll_c2c_cart_edit,true);

        GlideImageLoader.loadSquareImage(mContext, item.getImage())
                .into((ImageView) helper.getView(R.id
                        .iv_cart_child_goods));

        // ship_num is shown as the quantity bought, and num goes into the count field.
        helper.setText(R.id.tv_cart_child_name, item.getName())
                .setText(R.id.tv_cart_child_spec, "购买数量: " + item.getShip_num())
                .setText(R.id.tv_cart_child_price, TextFormatter.formatYuan(item.getPrice()))
                .setText(R.id.tv_cart_child_num, String.valueOf(item.getNum()));

        //此处+ - 上 添加了   修改数量的Listener
        TextView tvNum = helper.getView(R.id.tv_cart_child_num);
        // Listeners are built anew on each bind, so a recycled row always acts on its current item
        // rather than the one it showed before.
        helper.getView(R.id.tv_cart_child_add)
                .setOnClickListener(new QuantityIncreaseListener(this, item, tvNum));

        helper.getView(R.id.tv_cart_child_remove)
                .setOnClickListener(new QuantityDecreaseListener(this, item, tvNum));

        // The select icon's listener receives the icon itself along with the item.
        ImageView ivSelect = helper.getView(R.id.iv_cart_child_select);
        ivSelect.setOnClickListener(new CheckedToggleListener(this, item, ivSelect));
    }


    /**
     * Each checked item adds a comma and then its goods id, and the leading comma is cut off at
     * the end. For example, checked ids 5 and 9 give ",5,9" and then "5,9"; no checked items give
     * an empty string.
     */
    public String getSelectedGoodsIds() {
        StringBuilder builder = new StringBuilder();
        for (C2CApplySaleInfo.ResultBean.ItemListBean item : mData) {
            if (item.isChecked) {
                builder.append(",");
                builder.append(item.getGoods_id());
            }
        }
        String idsString = builder.toString();
        return TextUtils.isEmpty(idsString)?"":idsString.substring(1, idsString.length());
    }

    /**
     * Same joining as getSelectedGoodsIds, using item ids.
     */
    public String getSelectedItemIds() {
        StringBuilder builder = new StringBuilder();
        for (C2CApplySaleInfo.ResultBean.ItemListBean item : mData) {
            if (item.isChecked) {
                builder.append(",");
                builder.append(item.getItem_id());
            }
        }
        String idsString = builder.toString();
        return TextUtils.isEmpty(idsString)?"":idsString.substring(1, idsString.length());
    }

    /**
     * Same joining, using product ids.
     */
    public String getSelectedProductIds() {
        StringBuilder builder = new StringBuilder();
        for (C2CApplySaleInfo.ResultBean.ItemListBean item : mData) {
            if (item.isChecked) {
                builder.append(",");
                builder.append(item.getProduct_id());
            }
        }
        String idsString = builder.toString();
        return TextUtils.isEmpty(idsString)?"":idsString.substring(1, idsString.length());
    }



    /**
     * Same joining over ship_num, at the same positions as the id lists.
     */
    public String getSelectedShipNums() {
        StringBuilder builder = new StringBuilder();
        for (C2CApplySaleInfo.ResultBean.ItemListBean item : mData) {
            if (item.isChecked) {
                builder.append(",");
                builder.append(item.getShip_num());
            }
        }
        String idsString = builder.toString();
        return TextUtils.isEmpty(idsString)?"":idsString.substring(1, idsString.length());
    }

    /**
     * Same joining over num, the value shown in the row's count field.
     */
    public String getSelectedNums() {
        StringBuilder builder = new StringBuilder();
        for (C2CApplySaleInfo.ResultBean.ItemListBean item : mData) {
            if (item.isChecked) {
                builder.append(",");
                builder.append(item.getNum());
            }
        }
        String idsString = builder.toString();
        return TextUtils.isEmpty(idsString)?"":idsString.substring(1, idsString.length());
    }
    /**
     * Same joining over price, written with StringBuilder's default text for the value's type
     * rather than with formatYuan.
     */
    public String getSelectedPrices() {
        StringBuilder builder = new StringBuilder();
        for (C2CApplySaleInfo.ResultBean.ItemListBean item : mData) {
            if (item.isChecked) {
                builder.append(",");
                builder.append(item.getPrice());
            }
        }
        String idsString = builder.toString();
        return TextUtils.isEmpty(idsString)?"":idsString.substring(1, idsString.length());
    }
}
