/*
 * Binds TxtChapter items to the item_read_category rows of the reader's chapter list, writing each
 * title and colouring it by the chapter's select flag.
 */
package com.cysarex.base.book.view.adapter;

import android.support.v4.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.base.book.R;
import com.cysarex.base.book.widget.page.TxtChapter;

import java.util.List;

/**
 * The reader's chapter list; the selected chapter is drawn in the accent colour.
 */
public class ReadCategoryAdapter extends BaseQuickAdapter<TxtChapter, BaseViewHolder> {

    public ReadCategoryAdapter(List<TxtChapter> data) {
        super(R.layout.item_read_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TxtChapter item) {
        // The colour is worked out on every bind, so a changed select flag shows only once the row
        // is bound again.
        helper.setText(R.id.tv, item.getTitle())
                .setTextColor(R.id.tv, ContextCompat.getColor(mContext, item.isSelect() ? R.color.colorPrimary : R.color.color_333));
    }
}
