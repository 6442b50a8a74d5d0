/*
 * Renders search entries in the item_search_music layout, with title, description and an image
 * from getImage. SearchMulitemListAdapter uses it for both audio and video rows.
 */
package com.cysarex.ixlarex.search.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

/**
 * 搜索列表
 */
public class SearchMusicAdapter extends BaseQuickAdapter<SearchListInfo.ResultBean.DataBean, BaseViewHolder> {
    public SearchMusicAdapter(@Nullable List<SearchListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_search_music, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListInfo.ResultBean.DataBean item) {
        // Title and description are set in one chain, because each BaseViewHolder setter returns
        // the holder.
        helper.setText(R.id.tv_search_title, item.getTitle())
                .setText(R.id.tv_search_content, item.getDescription());
        // The horizontal rectangle request from GlideImageLoader loads the image into iv_img,
        // replacing the recycled row's previous image.
        GlideImageLoader.loadRectangleHorRequest(mContext, item.getImage())
                .into((ImageView) helper.getView(R.id.iv_img));
    }


}
