/*
 * Binds each show row of SelectActionActivity. A row shows an ordinal label built from its list
 * position, the start-to-end time range, and two buttons whose taps reach the activity's
 * onItemChildClick.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * @describe SelectActionActivity Recycler Adapter
 */
public class SelectActionAdapter extends BaseQuickAdapter<ActionCheckDateInfo.ResultBean.ShowListBean, BaseViewHolder> {
    public SelectActionAdapter(@Nullable List<ActionCheckDateInfo.ResultBean.ShowListBean> list) {
        super(R.layout.item_select_action, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActionCheckDateInfo.ResultBean.ShowListBean bean) {
        // The label follows the row's place in the list, not any bean field. Position 0 becomes
        // number 1 after the +1 below.
        int position = helper.getLayoutPosition();
        // The 1000L literal makes the multiplication long, so a seconds value cannot overflow int
        // on its way to milliseconds.
        long startTime = bean.getStart_time() * 1000L;
        long endTime = bean.getEnd_time() * 1000L;
        // A new SimpleDateFormat is made on each bind with pattern yyyy-MM-dd HH:mm, using the
        // device's default time zone.
        String start = TimeUtils.date2String(new Date(startTime), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        String end = TimeUtils.date2String(new Date(endTime), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
        String date2String = start +" 至 "+end;
        // The 1-based number is converted by PriceFormatter.toChineseNumber and wrapped between
        // "第" and "场".
        String position_number = PriceFormatter.toChineseNumber(position + 1);
        helper.setText(R.id.tv_action_position, "第" + position_number + "场")
                .setText(R.id.tv_action_date,date2String)
                .addOnClickListener(R.id.tv_action_start)
                .addOnClickListener(R.id.tv_action_detail);

    }
}
