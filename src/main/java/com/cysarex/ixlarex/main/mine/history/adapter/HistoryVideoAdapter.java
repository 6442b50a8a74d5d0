/*
 * Binds each history DataBean's title and intro into the common history row along with a fixed
 * price text. Unlike the music adapter, it loads no cover image.
 */
package com.cysarex.ixlarex.main.mine.history.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HistoryListInfo;

import java.util.List;

/**
 * 历史记录视频适配器
 */

public class HistoryVideoAdapter extends BaseQuickAdapter<HistoryListInfo.ResultBean.DataBean, BaseViewHolder> {
    public HistoryVideoAdapter(@Nullable List<HistoryListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_common_history_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListInfo.ResultBean.DataBean item) {
        helper.setText(R.id.tv_vide_title,item.getTitle())
                .setText(R.id.tv_decribe,item.getIntro())
                .setText(R.id.tv_price,"2000贝豆");
    }
}
