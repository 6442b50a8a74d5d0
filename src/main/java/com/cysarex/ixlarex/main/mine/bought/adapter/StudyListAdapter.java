/*
 * Lists purchased items from a StudyOrderListInfo page, choosing the row layout once from
 * viewType. The value 3 gives item_collect_book with title, description and a tag on the first row
 * only; any other value gives item_common_history_music with title and description. Both layouts
 * get the item image through GlideImageLoader and hide the progress view.
 */
package com.cysarex.ixlarex.main.mine.bought.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

/**
 *       已购买视频或者音频
 */
public class StudyListAdapter extends BaseQuickAdapter<StudyOrderListInfo.ResultBean.DataBean, BaseViewHolder> {
    private int viewType;

    public StudyListAdapter(@Nullable List<StudyOrderListInfo.ResultBean.DataBean> data, int viewType) {
        // The layout is fixed at construction, so one adapter never mixes the two layouts. For
        // example, 3 gives book rows, while 1 or 2 give the music-style row.
        super(viewType == 3 ? R.layout.item_collect_book : R.layout.item_common_history_music, data);
        this.viewType = viewType;
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyOrderListInfo.ResultBean.DataBean item) {
        if (viewType == 3) {
            helper.setText(R.id.tv_search_title, item.getTitle())
                    .setText(R.id.tv_search_content, item.getDescription())
                    .setVisible(R.id.tag, helper.getLayoutPosition()==0);
        }else{
            helper.setText(R.id.tv_vide_title, item.getTitle())
                    .setText(R.id.tv_decribe, item.getDescription());
        }
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getImage()).into((ImageView) helper.getView(R.id.iv_img) );

        // This step runs for both layouts, so each layout must contain tv_study_progress as well
        // as iv_img.
        helper.setVisible(R.id.tv_study_progress, false);
    }
}
