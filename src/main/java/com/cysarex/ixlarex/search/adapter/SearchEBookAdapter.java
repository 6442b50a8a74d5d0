/*
 * Shows e-book search results in the item_search_book layout. Each row gets the book name, the
 * text from getDiscription, and the price from PriceFormatter.formatBeansOrFree. The cover is
 * loaded into iv_img through Glide.
 */
package com.cysarex.ixlarex.search.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

/**
 * 濕乎乎
 */
public class SearchEBookAdapter extends BaseQuickAdapter<SearchListInfo.ResultBean.DataBean, BaseViewHolder> {
    public SearchEBookAdapter(@Nullable List<SearchListInfo.ResultBean.DataBean> data) {
        super(R.layout.item_search_book, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchListInfo.ResultBean.DataBean item) {
        // The BaseViewHolder setters return the holder, so the three text views are filled in one
        // chain.
        helper.setText(R.id.tv_search_title, item.getBook_name())
                .setText(R.id.tv_search_content, item.getDiscription())
                .setText(R.id.tv_collect_price, PriceFormatter.formatBeansOrFree(item.getPrice()));
        // The vertical rectangle request from GlideImageLoader loads the cover into iv_img of the
        // recycled row, replacing any earlier image.
        GlideImageLoader.loadRectangleVerRequest(mContext, item.getBook_cover())
                .into((ImageView) helper.getView(R.id.iv_img));
    }


}
