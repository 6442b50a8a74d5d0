/*
 * Binds each team member from the home screen's response to a row with name, registration time,
 * level icon and avatar. It uses the same row layout as MineTeamListAdapter.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TeamManageInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.UserLevelIcons;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class TeamManageTeamAdapter extends BaseQuickAdapter<TeamManageInfo.ResultBean.UserListBean,CommonViewHolder>{
    public TeamManageTeamAdapter(@Nullable List<TeamManageInfo.ResultBean.UserListBean> data) {
        super(R.layout.item_team_manage_team_chlidren, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TeamManageInfo.ResultBean.UserListBean item) {
        helper.setText(R.id.tv_tean_name,item.getName())
        .setText(R.id.tv_team_date,"注册时间:  "+item.getRegister_time())
        .setImageResource(R.id.iv_levele,UserLevelIcons.getLevelIconByLevel(item.getLevel()));
        // The avatar view must be a CircleImageView for this cast; the image is loaded through
        // GlideImageLoader.loadHeadImage.
        GlideImageLoader.loadHeadImage(item.getHeadImage(),mContext,(CircleImageView)helper.getView(R.id.circleIv));
    }
}
