/*
 * Renders each sale activity as a card with its name, sales end time, banner image and a buy
 * button whose label and enabled state follow the item's status code.
 */
package com.cysarex.ixlarex.actiondetail.adapter;

import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.SaleActionListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TicketListAdapter extends BaseQuickAdapter<SaleActionListInfo.ResultBean.ActivityListBean, CommonViewHolder> {
    /**
     * Indexed directly by status, so only codes 0 to 3 are valid; any other value throws
     * ArrayIndexOutOfBoundsException in convert.
     */
    private String[] statusTexts = {"立即抢购", "售票结束", "已售罄", "已结束"};

    public TicketListAdapter(@Nullable List<SaleActionListInfo.ResultBean.ActivityListBean> data) {
        super(R.layout.item_action_ticket, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, SaleActionListInfo.ResultBean.ActivityListBean item) {
        // The sales end time is in seconds and is scaled to milliseconds for Date.
        helper.setText(R.id.tv_ticket_title, item.getActivity_name())
                .setText(R.id.tv_ticket_date, "售票截止日期： " + TimeUtils.date2String(new Date(item.getSales_end_time() * 1000L), new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        Button button = helper.getView(R.id.btn_buy);
        int status = item.getStatus();
        // Only status 0 leaves the button clickable; other statuses show their label on a disabled
        // button.
        button.setEnabled(status == 0);
        // Registers the button as a child-click target, so its taps go to the
        // OnItemChildClickListener rather than the row click.
        helper.addOnClickListener(R.id.btn_buy);
        helper.setText(R.id.btn_buy, statusTexts[status]);
        ImageView imageView = helper.getView(R.id.iv);
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getActivity_banner())
                .into(imageView);
    }
}
