/*
 * Binds each comment in a lesson's comment list to one row, showing the commenter's name, text and
 * pltime value, and loads the thumbnail head image into a circular view.
 */
package com.cysarex.ixlarex.lesson.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LessonCommentListAdapter extends BaseQuickAdapter<LessonInfo.ResultBean.ComlistBean, CommonViewHolder> {
    public LessonCommentListAdapter(@Nullable List<LessonInfo.ResultBean.ComlistBean> data) {
        super(R.layout.item_lesson_comment_children_list, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, LessonInfo.ResultBean.ComlistBean item) {
        holder.setText(R.id.tv_comment_name, item.getName())
                .setText(R.id.tv_comment_content, item.getContent())
                .setText(R.id.tv_comment_date, item.getPltime());
        // The circleIv view in the row layout must be a CircleImageView or the cast throws
        // ClassCastException.
        GlideImageLoader.loadHeadImageSwitch(item.getThumb_head_image(),mContext,(CircleImageView)holder.getView(R.id.circleIv),true);
    }
}
