/*
 * Binds a list of strings to rows inflated from the book item layout; convert sets no view, so
 * each row shows only what the layout itself defines.
 */
package com.cysarex.ixlarex.limit.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;

import java.util.List;

public class LimitBookAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * The list may be null and goes straight to the base adapter with the layout id.
     */
    public LimitBookAdapter(@Nullable List<String> data) {
        super(R.layout.item_limit_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
