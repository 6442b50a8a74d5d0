/*
 * List adapter for item_charge rows; convert fills each row from one ResultBean and mirrors its
 * select flag onto the row view.
 */
package com.cysarex.ixlarex.charge.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ChargeListInfo;

import java.util.List;

/**
 * The charge amounts: the balance bought and its price (the discounted one where there is a
 * discount); the item with select set is shown chosen.
 */
public class ChargeAdapter extends BaseQuickAdapter<ChargeListInfo.ResultBean, BaseViewHolder> {
    public ChargeAdapter(@Nullable List<ChargeListInfo.ResultBean> data) {
        super(R.layout.item_charge, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeListInfo.ResultBean item) {
        // The discount price applies only when is_discounts is exactly 1, so price 30 and
        // discounts_price 25 show ￥25.00 with is_discounts 1 and ￥30.00 otherwise; Locale.US keeps
        // a dot as the decimal separator whatever the device locale.
        double price = item.getIs_discounts() == 1 ? item.getDiscounts_price() : item.getPrice();
        helper.setText(R.id.tv_charge_bd, item.getBd() + "贝豆")
                .setText(R.id.tv_charge_price, String.format(java.util.Locale.US, "￥%.2f", price));
        helper.itemView.setSelected(item.select);
    }
}
