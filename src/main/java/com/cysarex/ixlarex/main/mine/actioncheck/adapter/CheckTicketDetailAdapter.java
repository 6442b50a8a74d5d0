/*
 * Shows check-history rows, each with the ticket number and the time the ticket was checked, both
 * behind a fixed label.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;

import java.util.Date;
import java.util.List;

public class CheckTicketDetailAdapter extends BaseQuickAdapter<ActionCheckRecordListInfo.ResultBean.HistoryListBean, BaseViewHolder> {
    public CheckTicketDetailAdapter(@Nullable List<ActionCheckRecordListInfo.ResultBean.HistoryListBean> list) {
        super(R.layout.item_check_ticket_detail, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionCheckRecordListInfo.ResultBean.HistoryListBean bean) {
        String actionNumber = "门票编号  " + bean.getTicket_sn();
        helper.setText(R.id.tv_action_number, actionNumber);
        // used_time is treated as seconds. Multiplying by 1000 gives the milliseconds Date needs,
        // for example 1500000000 becomes 1500000000000.
        long usedTime = bean.getUsed_time();
        long startTime = usedTime * 1000;
        // No pattern is passed, so TimeUtils applies its default date format.
        String date2String = TimeUtils.date2String(new Date(startTime));
        date2String = "验票时间：" + date2String;
        helper.setText(R.id.tv_action, date2String);

    }
}
