/*
 * Lists team levels by name in a dialog, with one TextView per level.
 */
package com.cysarex.ixlarex.main.mine.teammanage.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TeamLevelInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class MineTeamDialogAdapter extends BaseQuickAdapter<TeamLevelInfo.ResultBean,CommonViewHolder>{
    public MineTeamDialogAdapter(@Nullable List<TeamLevelInfo.ResultBean> data) {
        super(R.layout.item_mine_team_dialog, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TeamLevelInfo.ResultBean item) {
        TextView textView = helper.getView(R.id.tv_team_level);
        textView.setText(item.getLevel_name());
        // The selected state copies the bean's isSelect flag at bind time, so changing the flag
        // reaches the view only after the row is rebound.
        textView.setSelected(item.isSelect());
    }
}
