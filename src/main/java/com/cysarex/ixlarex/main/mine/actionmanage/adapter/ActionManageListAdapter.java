/*
 * Binds each activity in the user's activity-management list to an item row with a name, info
 * text, banner image and three tappable ticket labels. The value set through setMode decides what
 * the first and third labels say and which of them gets the primary colour. Taps on the three
 * labels are reported through the adapter's child-click mechanism, so the hosting screen handles
 * them. setMode only stores the value, so rows already on screen keep their old text until they
 * are rebound.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class ActionManageListAdapter extends BaseQuickAdapter<ActionManageListInfo.ResultBean.ActivityListBean, CommonViewHolder> {
    /**
     * Modes 1 and 2 select the index-0 labels below; any other value, including the default 0,
     * selects the index-1 labels.
     */
    private int mode;
    /**
     * Index 0 ends with a space, so for sell_total 5 the first label reads "售出 : 5张".
     */
    private String[] ticket1Labels = new String[]{"售出 ", "修改编辑"};
    private String[] ticket3Labels = new String[]{"售票详情", "删除"};

    public void setMode(int mode) {
        this.mode = mode;
    }

    public ActionManageListAdapter(@Nullable List<ActionManageListInfo.ResultBean.ActivityListBean> data) {
        super(R.layout.item_acion_manage, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, ActionManageListInfo.ResultBean.ActivityListBean item) {
        // A single flag drives both label texts and both colours, so the first and third labels
        // always switch together.
        boolean isEnable = this.mode == 1 || this.mode == 2;
        // In modes 1 and 2 the first label is primary-coloured and the third is color_333; other
        // modes swap the two colours. The second label gets a click listener but no text or colour
        // here.
        helper.setText(R.id.tv_team_name, item.getActivity_name()).setText(R.id.tv_team_content, item.getInfo()).addOnClickListener(R.id.tv_team_ticket3).addOnClickListener(R.id.tv_team_ticket2).addOnClickListener(R.id.tv_team_ticket1).setText(R.id.tv_team_ticket1, isEnable ? this.ticket1Labels[0] + ": " + item.getSell_total() + "张" : this.ticket1Labels[1]).setText(R.id.tv_team_ticket3, isEnable ? this.ticket3Labels[0] : this.ticket3Labels[1]).setTextColor(R.id.tv_team_ticket1, ContextCompat.getColor(this.mContext, isEnable ? R.color.colorPrimary : R.color.color_333)).setTextColor(R.id.tv_team_ticket3, ContextCompat.getColor(this.mContext, isEnable ? R.color.color_333 : R.color.colorPrimary));
        // The banner URL goes through the shared rectangular horizontal Glide request before
        // loading into the row image.
        GlideImageLoader.loadRectangleHorRequest(this.mContext, item.getActivity_banner()).into((ImageView) helper.getView(R.id.iv_team_photo));
    }
}
