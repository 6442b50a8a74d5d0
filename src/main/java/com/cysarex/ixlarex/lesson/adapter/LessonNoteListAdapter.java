/*
 * Binds each note entry of a note list response to one row of item_lesson_note_list through
 * BaseQuickAdapter, filling in content and creation time and showing a tag view on the first row
 * only.
 */
package com.cysarex.ixlarex.lesson.adapter;

import android.support.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class LessonNoteListAdapter extends BaseQuickAdapter<LessonNoteListInfo.ResultBean.DataBean, CommonViewHolder> {

    public LessonNoteListAdapter(@NonNull List<LessonNoteListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_lesson_note_list, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, LessonNoteListInfo.ResultBean.DataBean item) {
        // Visibility is set on every bind, true at layout position 0 and false elsewhere, so a
        // recycled holder that showed the tag hides it again.
        holder.setVisible(R.id.tag, holder.getLayoutPosition() == 0)
                .setText(R.id.tv, item.getContent())
                .setText(R.id.tv_time, item.getCreatime());
    }
}
