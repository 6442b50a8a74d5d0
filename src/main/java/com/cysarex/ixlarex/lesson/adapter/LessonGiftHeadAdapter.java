/*
 * Shows one circular head image per member in the lesson's member list, loading each member's
 * thumbnail with loadHeadImageSwitch; LessonMulAdapter places this list in a horizontal strip.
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

public class LessonGiftHeadAdapter extends BaseQuickAdapter<LessonInfo.ResultBean.MemberlistBean, CommonViewHolder> {
    public LessonGiftHeadAdapter(@Nullable List<LessonInfo.ResultBean.MemberlistBean> data) {
        super(R.layout.item_lesson_gift_child_head, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, LessonInfo.ResultBean.MemberlistBean item) {
        // No text is bound, so each row is only the avatar.
        GlideImageLoader.loadHeadImageSwitch(item.getThumb_head_image(),mContext,(CircleImageView)holder.getView(R.id.circleIv),true);
    }
}
