/*
 * Adapter for the category grid in the write-note dialog: each PlateInfo.ResultBean becomes one
 * item_note_kind_children cell that shows its name, and WriteNoteActivity.onItemClick handles taps
 * by reading the bean's cat id.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.PlateInfo;

import java.util.List;

public class NoteKindAdapter extends BaseQuickAdapter<PlateInfo.ResultBean,BaseViewHolder> {
    public NoteKindAdapter(@Nullable List<PlateInfo.ResultBean> data) {
        super(R.layout.item_note_kind_children, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,PlateInfo.ResultBean item) {
        helper.setText(R.id.tv_note_title,item.getName());
    }
}
