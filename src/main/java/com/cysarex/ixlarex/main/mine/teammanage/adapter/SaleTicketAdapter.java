/*
 * Binds each sale record to a row with the buyer's name, the purchase time and the number of
 * tickets bought.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.annotation.Nullable;
import android.util.Log;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.SaleTicketListInfo;

import java.util.Date;
import java.util.List;

public class SaleTicketAdapter extends BaseQuickAdapter<SaleTicketListInfo.ResultBean.Record_list, BaseViewHolder> {
    private static final String TAG = "SaleTicketAdapter";
    public SaleTicketAdapter(@Nullable List<SaleTicketListInfo.ResultBean.Record_list> data) {
        super(R.layout.item_team_sale_ticket_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SaleTicketListInfo.ResultBean.Record_list item) {
        // Logs the record's napay_timeme field at error level every time a row binds.
        Log.e(TAG, "convert: "+item.napay_timeme );
        // pay_time is scaled by 1000 into milliseconds for Date, and the long literal keeps the
        // product in long arithmetic. For example, 1500000000 becomes 1500000000000 ms, which is
        // past the int limit.
        helper.setText(R.id.tv_ticket_name,"购票人："+item.name)
                .setText(R.id.tv_ticket_date,"购票时间："+ TimeUtils.date2String(new Date(item.pay_time *1000L)))
                .setText(R.id.tv_ticket_count,item.buy_count+"张");
    }
}
