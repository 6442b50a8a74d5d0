/*
 * Fills the common history row from each DataBean's title and intro, plus a fixed price text. It
 * then loads the entry's cover horizontally into the row image through GlideImageLoader.
 */
package com.cysarex.ixlarex.main.mine.history.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

public class HistoryMusicAdapter extends BaseQuickAdapter<HistoryListInfo.ResultBean.DataBean, BaseViewHolder> {

    public HistoryMusicAdapter(@Nullable List<HistoryListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_common_history_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HistoryListInfo.ResultBean.DataBean item) {
        helper.setText(R.id.tv_vide_title, item.getTitle())
                .setText(R.id.tv_decribe, item.getIntro())
                .setText(R.id.tv_price, "2000贝豆");
        // mContext is the base adapter's context, and the image view is looked up from the same
        // holder whose texts were just set.
        GlideImageLoader.loadRectangleHorRequest(mContext, item.get_cover()).into((ImageView) helper.getView(R.id.iv_img));
    }
}
