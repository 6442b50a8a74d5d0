/*
 * Binds each team activity to a row with its banner, name, description and sold-ticket count. It
 * also exposes two buttons whose clicks TicketSumActivity handles.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TeamActionList;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class MineTicketListAdapter extends BaseQuickAdapter<TeamActionList.ResultBean.ActivityListBean, CommonViewHolder> {
    public MineTicketListAdapter(@Nullable List<TeamActionList.ResultBean.ActivityListBean> data) {
        super(R.layout.item_acion_manage, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TeamActionList.ResultBean.ActivityListBean item) {
        // loadRectangleHorRequest returns a request that into() starts for the photo view, and the
        // cast requires R.id.iv_team_photo to be an ImageView.
        GlideImageLoader.loadRectangleHorRequest(mContext,item.getActivity_banner()).into((ImageView) helper.getView(R.id.iv_team_photo));
        helper.setText(R.id.tv_team_name,item.getActivity_name())
                .setText(R.id.tv_team_content,item.getInfo())
                .setText(R.id.tv_team_ticket1,"售出: "+item.getSell_total()+"张")
                .addOnClickListener(R.id.tv_team_ticket2)
                .addOnClickListener(R.id.tv_team_ticket3);
    }
}
