/*
 * Adapts a note's list of image entries to rows, using the same photo item layout as the
 * string-based photo adapter in this package, and hands the list straight to the base adapter.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.NoteDetailInfo;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class NoteDetailPhotoAdapter extends BaseQuickAdapter<NoteDetailInfo.ResultBean.NewsDetailBean.ImagesBean, CommonViewHolder> {


    public NoteDetailPhotoAdapter(@Nullable List<NoteDetailInfo.ResultBean.NewsDetailBean.ImagesBean> data) {
        super(R.layout.item_friend_trends_photo, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, NoteDetailInfo.ResultBean.NewsDetailBean.ImagesBean item) {
    }
}
