/*
 * Binds each note entry to one row of the note list layout, showing its content and creation time;
 * the owning content fragment supplies and pages the data.
 */
package com.cysarex.base.book;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.base.book.info.ElecBookNoteInfo;

import java.util.List;

public class ElecBookNoteAdapter extends BaseQuickAdapter<ElecBookNoteInfo.ResultBean.NoteListBean, BaseViewHolder> {

    public ElecBookNoteAdapter(@Nullable List<ElecBookNoteInfo.ResultBean.NoteListBean> data) {
        super(R.layout.item_book_note, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ElecBookNoteInfo.ResultBean.NoteListBean item) {
        helper.getLayoutPosition();

        // Both setters return the holder, so the note text goes to tv and the creation time to
        // tv_time in one chain.
        helper.setText(R.id.tv, item.getContent())
                .setText(R.id.tv_time, item.getCreatime());
    }
}
