/*
 * Lists the time slots of an activity being set up, one row per ActionDate with a numbered title,
 * a start time and an end time. Taps on the start, end and delete views go out as child clicks, so
 * the hosting screen picks times or removes a slot and then refreshes the adapter.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.adapter;

import android.support.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ApplyActionNeedInfo;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.Date;
import java.util.List;

public class SettingActionTimeAdapter extends BaseQuickAdapter<ApplyActionNeedInfo.ActionDate, BaseViewHolder> {
    /**
     * Fixed at construction; modes 1 and 2 show the delete control and other modes hide it.
     */
    private int mode;

    public SettingActionTimeAdapter(@Nullable List<ApplyActionNeedInfo.ActionDate> data, int mode) {
        super(R.layout.item_setting_action_time, data);
        this.mode = mode;
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyActionNeedInfo.ActionDate item) {
        // The layout position is 0-based, so the first row gets position 1, which is passed to
        // PriceFormatter.toChineseNumber for the "第…场时间" title.
        int position = helper.getLayoutPosition() + 1;
        helper.setText(R.id.tv_action_title, "第" + PriceFormatter.toChineseNumber(position) + "场时间").setVisible(R.id.tv_action_delete, position > 1).addOnClickListener(R.id.tv_action_delete).setText(R.id.tv_action_start_time, formatTime(item.startTime)).setText(R.id.tv_action_end_time, formatTime(item.endTime)).addOnClickListener(R.id.tv_action_start_time).addOnClickListener(R.id.tv_action_end_time).setVisible(R.id.tv_action_delete, this.mode == 2 || this.mode == 1);
    }

    private String formatTime(long time) {
        // A time of 0 means no time has been picked yet, so the row shows an empty field instead
        // of the 1970 epoch date.
        if (time == 0) {
            return "";
        }
        return TimeUtils.date2String(new Date(time));
    }
}
