/*
 * Renders each activity of the ticket-check home list as a row with a title, a banner image and an
 * enabled button labelled for checking. The button is registered as a child click, so taps reach
 * whatever item-child listener the host sets.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.adapter;

import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

public class ActionCheckAdapter extends BaseQuickAdapter<CheckTicketHomeInfo.ResultBean.ActivityListBean, BaseViewHolder> {
    public ActionCheckAdapter(@Nullable List<CheckTicketHomeInfo.ResultBean.ActivityListBean> list) {
        super(R.layout.item_action_ticket, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CheckTicketHomeInfo.ResultBean.ActivityListBean bean) {
        // The date is hidden and the button text set on every bind, because recycled row views
        // would otherwise keep an earlier row's state.
        helper.setVisible(R.id.tv_ticket_date, false)
                .setText(R.id.btn_buy, "去验票")
                .addOnClickListener(R.id.btn_buy)
                .setText(R.id.tv_ticket_title, bean.getActivity_name());
        Button btnBuy = helper.getView(R.id.btn_buy);
        // Enabled on every bind for the same recycling reason.
        btnBuy.setEnabled(true);

        String activity_banner = bean.getActivity_banner();
        // The banner URL is loaded by Glide into the row's image view.
        GlideImageLoader.loadRectangleHorRequest(mContext, activity_banner)
                .into(helper.<ImageView>getView(R.id.iv));
    }

    private void reserved() {

    }
}
