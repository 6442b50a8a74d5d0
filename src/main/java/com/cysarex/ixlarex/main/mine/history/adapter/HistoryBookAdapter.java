/*
 * Binds history entries to the search-book row layout, one row per DataBean, with the row texts
 * written the same for every entry.
 */
package com.cysarex.ixlarex.main.mine.history.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HistoryListInfo;

import java.util.List;

/**
 * 历史记录电子书适配器
 */

public class HistoryBookAdapter extends BaseQuickAdapter<HistoryListInfo.ResultBean.DataBean, BaseViewHolder> {
    /**
     * The layout is fixed here and the list is handed to the base adapter, which owns it and calls
     * convert once per shown row.
     */
    public HistoryBookAdapter(@Nullable List<HistoryListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_search_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListInfo.ResultBean.DataBean item) {
        // No field of item is read, so every row shows the same title, content and price text, and
        // the progress view is made visible.
        helper.setText(R.id.tv_search_title,"传统推广与新媒体传统推广与新媒体传统推广与新媒体")
                .setText(R.id.tv_search_content,"传统推广与新媒体传统推广与新媒体传统推广与新媒体")
                .setText(R.id.tv_collect_price,"2000贝豆")
                .setVisible(R.id.tv_study_progress,true);
    }
}
