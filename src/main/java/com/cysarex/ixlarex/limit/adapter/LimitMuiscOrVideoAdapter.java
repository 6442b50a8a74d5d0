/*
 * Binds timeline beans to rows inflated from the shared video-or-music layout. convert fills
 * nothing, so no bean field reaches the row views and each row looks as the layout defines it.
 */
package com.cysarex.ixlarex.limit.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.LimitLessonInfo;

import java.util.List;

public class LimitMuiscOrVideoAdapter extends BaseQuickAdapter<LimitLessonInfo.ResultBean.TimelistBean, BaseViewHolder> {
    /**
     * The nullable list is handed unchanged to the base adapter.
     */
    public LimitMuiscOrVideoAdapter(@Nullable List<LimitLessonInfo.ResultBean.TimelistBean> data) {
        super(R.layout.item_limit_video_or_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LimitLessonInfo.ResultBean.TimelistBean item) {

    }
}
