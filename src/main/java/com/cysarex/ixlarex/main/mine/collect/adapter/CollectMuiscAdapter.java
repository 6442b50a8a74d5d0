/*
 * Binds each music-section entry to the item_common_history_music row. It fills title and intro
 * from the entry, sets a fixed price literal and shows the study progress view;
 * CollectMulItemAdapter creates it with the section's list.
 */
package com.cysarex.ixlarex.main.mine.collect.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CollectListInfo;

import java.util.List;

public class CollectMuiscAdapter extends BaseQuickAdapter<CollectListInfo.ResultBean.DataBean,BaseViewHolder> {
    public CollectMuiscAdapter(@Nullable List<CollectListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_common_history_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListInfo.ResultBean.DataBean item) {
        // These view ids belong to the shared history-music row layout, which CollectVideAdapter
        // binds in exactly the same way.
        helper.setText(R.id.tv_vide_title,item.getTitle())
                .setText(R.id.tv_decribe,item.getIntro())
                .setText(R.id.tv_price,"2000贝豆")
                .setVisible(R.id.tv_study_progress,true);
    }
}
