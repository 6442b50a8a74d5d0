/*
 * Lists reward amounts, shows each as text formatted by PriceFormatter.formatBeans, and marks the
 * chosen entry through the view's selected state.
 */
package com.cysarex.ixlarex.lesson.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class GiveMoenyListAdapter extends BaseQuickAdapter<GiveMoenyListInfo.ResultBean.ResultMoney, BaseViewHolder> {
    public GiveMoenyListAdapter(@Nullable List<GiveMoenyListInfo.ResultBean.ResultMoney> data) {
        super(R.layout.item_give_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiveMoenyListInfo.ResultBean.ResultMoney resultBean) {
        helper.setText(R.id.tv_chargre_pay, PriceFormatter.formatBeans(resultBean.money));
        TextView tvPay= helper.getView(R.id.tv_chargre_pay);
        // The selected state is set on every bind, true or false, so a recycled row never keeps an
        // old highlight.
        tvPay.setSelected(resultBean.select);
    }
}
