/*
 * List adapter that inflates item_search_book for each string. Its convert writes one fixed
 * Chinese label into both the title and the content view, whatever the item is.
 */
package com.cysarex.ixlarex.search.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;

import java.util.List;

/**
 * 读书
 */
public class SearchBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchBookAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_search_title, "传统推广与新媒体")
                .setText(R.id.tv_search_content, "传统推广与新媒体");
    }


}
