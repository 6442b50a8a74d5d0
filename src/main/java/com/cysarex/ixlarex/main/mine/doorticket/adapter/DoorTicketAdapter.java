/*
 * Renders each door-ticket entry into item_door_ticket: the activity name, a start-to-end time
 * range built from two epoch-second timestamps, and a state label. The ticket's state drives both
 * the label text from getStateText and the colour of the row background and state text, so usable
 * tickets stand out from the rest.
 */
package com.cysarex.ixlarex.main.mine.doorticket.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * description:门票列表适配器
 */
public class DoorTicketAdapter extends BaseQuickAdapter<DoorTickListInfo.ResultBean.TicketListBean, CommonViewHolder> {

    /**
     * Pattern for both ends of the time range; a new SimpleDateFormat is built from it on every
     * bind.
     */
    private final String dateFormat = "yyyy-MM-dd HH:mm";

    public DoorTicketAdapter(@Nullable List<DoorTickListInfo.ResultBean.TicketListBean> data) {
        super(R.layout.item_door_ticket, data);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, DoorTickListInfo.ResultBean.TicketListBean data) {
        // Timestamps arrive in seconds and are scaled by 1000L to milliseconds in long arithmetic
        // before becoming Dates, and the two formatted ends are joined with 至. Only state 1 picks
        // colorPrimary for the background and label; every other state, unknown ones included,
        // gets color_999.
        viewHolder.setText(R.id.tv_ticket_name, data.getActivity_name())
                .setText(R.id.tv_ticket_date, TimeUtils.date2String(new Date(data.getShows_min_start_time() * 1000L),
                        new SimpleDateFormat(dateFormat)) + "至" + TimeUtils.date2String(new Date(data.getShows_max_end_time() * 1000L),
                        new SimpleDateFormat(dateFormat)))
                .setText(R.id.tv_ticket_state, getStateText(data.getState()))
                .setBackgroundColor(R.id.rl_ticket, ContextCompat.getColor(mContext, data.getState() == 1 ? R.color.colorPrimary : R.color.color_999))
                .setTextColor(R.id.tv_ticket_state, ContextCompat.getColor(mContext, data.getState() == 1 ? R.color.colorPrimary : R.color.color_999));
    }

    /**
     * <p>门票状态为：（-1已过期、1可使用、2已使用）</p>
     *
     * @param state 根据接口状态返回
     */
    private String getStateText(int state) {
        String stateStr;
        // Any state other than -1, 1 or 2 yields an empty label rather than an error.
        switch (state) {
            case -1:
                stateStr = "已过期";
                break;
            case 1:
                stateStr = "可使用";
                break;
            case 2:
                stateStr = "已使用";
                break;
            default:
                stateStr = "";
        }
        return stateStr;
    }

}
