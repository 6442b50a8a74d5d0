/*
 * Binds each BoughtOrerDialogInfo.Data entry to a row of item_mine_team_dialog. The entry's title
 * goes into the tv_team_level text view, and its isSelect flag becomes that view's selected state.
 */
package com.cysarex.ixlarex.main.mine.bought.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.BoughtOrerDialogInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class BoughtOrderAdapter extends BaseQuickAdapter<BoughtOrerDialogInfo.Data, CommonViewHolder> {

    public BoughtOrderAdapter(@Nullable  List<BoughtOrerDialogInfo.Data> data) {
        super(R.layout.item_mine_team_dialog, data);
    }

    @Override
    protected void convert( CommonViewHolder helper, BoughtOrerDialogInfo.Data data) {
        TextView view = helper.getView(R.id.tv_team_level);
        view.setText(data.title);
        // The selected state is set on every bind, true or false, so a recycled row never keeps
        // the selected state of the entry it showed before.
        view.setSelected(data.isSelect);

    }
}
