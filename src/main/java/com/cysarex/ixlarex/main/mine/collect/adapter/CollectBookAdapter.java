/*
 * Binds each book-section entry to the item_search_book row. Title and intro come from the entry,
 * the price field gets a fixed literal, and the study progress view is shown.
 * CollectMulItemAdapter builds it for the book section's inner list.
 */
package com.cysarex.ixlarex.main.mine.collect.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.CollectListInfo;

import java.util.List;

public class CollectBookAdapter extends BaseQuickAdapter<CollectListInfo.ResultBean.DataBean,BaseViewHolder> {
    public CollectBookAdapter(@Nullable List<CollectListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_search_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CollectListInfo.ResultBean.DataBean item) {
        // The setters return the holder, so the four calls chain on one row; the price text does
        // not depend on item.
        helper.setText(R.id.tv_search_title,item.getTitle())
                .setText(R.id.tv_search_content,item.getIntro())
                .setText(R.id.tv_collect_price,"2000背豆")
                .setVisible(R.id.tv_study_progress,true);
    }
}
