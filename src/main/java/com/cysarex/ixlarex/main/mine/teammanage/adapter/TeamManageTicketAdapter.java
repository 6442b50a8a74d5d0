/*
 * Binds each activity from the home screen's response to a row with name, description, sold-ticket
 * count and banner. It also registers two buttons as child-click targets.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class TeamManageTicketAdapter extends BaseQuickAdapter<TeamManageInfo.ResultBean.ActivityListBean,CommonViewHolder>{
    public TeamManageTicketAdapter(@Nullable List<TeamManageInfo.ResultBean.ActivityListBean> data) {
        super(R.layout.item_team_manage_ticket_chlidren, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TeamManageInfo.ResultBean.ActivityListBean item) {

        // Registering both buttons lets BaseQuickAdapter send their clicks, with the row position,
        // to the ItemChildClickListener that TeamManageHomeAdapter sets.
        helper.setText(R.id.tv_team_name,item.getActivity_name())
                .setText(R.id.tv_team_content,item.getInfo())
                .addOnClickListener(R.id.tv_team_ticket3)
        .addOnClickListener(R.id.tv_team_ticket2)
                .setText(R.id.tv_team_ticket1,"售出: "+item.getSell_total()+"张");
        // The banner is loaded into R.id.tv_team_photo, which this cast requires to be an
        // ImageView.
        GlideImageLoader.loadRectangleHorRequest(mContext,item.getActivity_banner()).into((ImageView) helper.getView(R.id.tv_team_photo));

        }
    }
