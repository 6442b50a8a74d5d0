/*
 * Binds each team member to a row that shows the avatar, name, level icon and registration time.
 * It uses the same row layout as TeamManageTeamAdapter.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.MineTeamInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.UserLevelIcons;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class MineTeamListAdapter extends BaseQuickAdapter<MineTeamInfo.ResultBean.DataBean,CommonViewHolder>{
    public MineTeamListAdapter(@Nullable List<MineTeamInfo.ResultBean.DataBean> data) {
        super(R.layout.item_team_manage_team_chlidren, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, MineTeamInfo.ResultBean.DataBean item) {
        // The cast requires R.id.circleIv in item_team_manage_team_chlidren to be a
        // CircleImageView; otherwise binding throws ClassCastException.
        GlideImageLoader.loadHeadImage(item.getHeadImage(),mContext, (CircleImageView) helper.getView(R.id.circleIv));
        // The level number goes through UserLevelIcons to become a drawable resource id, and the
        // registration time is shown after a fixed label.
        helper.setText(R.id.tv_tean_name,item.getName())
                .setImageResource(R.id.iv_levele,UserLevelIcons.getLevelIconByLevel(item.getLevel()))
                .setText(R.id.tv_team_date,"注册时间:  "+item.getRegister_time());
    }

}
