/*
 * Renders each show session of an activity as a row titled with its session number in Chinese
 * numerals, followed by its start-to-end time range in minute precision.
 */
package com.cysarex.ixlarex.actiondetail.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TeamOrSaleActionDetailInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @description 详细界面场次时间adapter
 */

public class ActionDetailAdapter extends BaseQuickAdapter<TeamOrSaleActionDetailInfo.ResultBean.ShowListBean, CommonViewHolder> {

    public ActionDetailAdapter(@Nullable List<TeamOrSaleActionDetailInfo.ResultBean.ShowListBean> data) {
        super(R.layout.item_ticket_detail, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TeamOrSaleActionDetailInfo.ResultBean.ShowListBean item) {
        // Times are Unix seconds; the L suffix makes the product long, so large second counts do
        // not wrap before Date turns them into milliseconds.
        String startTime = TimeUtils.date2String(new Date(item.getStart_time() * 1000L), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        String endTime = TimeUtils.date2String(new Date(item.getEnd_time() * 1000L), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        // The session number is the holder's layout position passed straight to
        // PriceFormatter.toChineseDigits with no offset, so the first row uses position 0 unless a
        // header shifts it.
        helper.setText(R.id.tv_ticket_title, "第" + PriceFormatter.toChineseDigits(helper.getLayoutPosition()) + "场")
                .setText(R.id.tv_date, startTime + " 至 " + endTime);
    }
}
