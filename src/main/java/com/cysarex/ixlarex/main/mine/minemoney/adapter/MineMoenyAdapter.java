/*
 * Binds each money record to one row of item_mine_money, showing the remark, the creation time and
 * a signed amount whose sign and colour come from the record type.
 */
package com.cysarex.ixlarex.main.mine.minemoney.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.MineMoneyRecordInfo;

import java.util.List;

public class MineMoenyAdapter extends BaseQuickAdapter<MineMoneyRecordInfo.ResultBean.DataBean, BaseViewHolder> {
    /**
     * The rows come from the given list; the row layout is fixed to item_mine_money.
     */
    public MineMoenyAdapter(@Nullable List<MineMoneyRecordInfo.ResultBean.DataBean> data) {
        super(R.layout.item_mine_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineMoneyRecordInfo.ResultBean.DataBean ListData) {
        // A type of 1 shows "+" and colorPrimary, and any other type shows "-" and price_color. So
        // with bd 50, type 1 shows "+50" and type 2 shows "-50".
        helper.setText(R.id.tv_money_where, ListData.getRemark())
                .setText(R.id.tv_money_date, ListData.getCreate_time())
                .setText(R.id.tv_money_count, (ListData.getType() == 1 ? "+" : "-") + ListData.getBd())
                .setTextColor(R.id.tv_money_count, ContextCompat.getColor(mContext, ListData.getType() == 1 ? R.color.colorPrimary : R.color.price_color))
        ;
    }
}
