/*
 * Binds each store entry from a store search to one row: the logo is loaded as a square image into
 * the row's image view, and the name, recent sales count and average rating are written as text.
 */
package com.cysarex.app.c2c.ui.search.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.SearchStoreResultInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

public class StoreResultAdapter extends BaseQuickAdapter<SearchStoreResultInfo.ResultBean.StoreListBean, BaseViewHolder> {

    public StoreResultAdapter(@Nullable List<SearchStoreResultInfo.ResultBean.StoreListBean> data) {
        super(R.layout.item_c2c_search_store_result, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchStoreResultInfo.ResultBean.StoreListBean item) {
        ImageView iv = holder.getView(R.id.iv_c2c_search_store_item_logo);
        GlideImageLoader.loadSquareImage(mContext, item.getStore_logo()).into(iv);

        // Sales and rating are wrapped in fixed label text around the raw values. The rating goes
        // through TextFormatter.formatTwoDecimals before its suffix is appended, while the sales
        // count is inserted as is.
        holder.setText(R.id.tv_c2c_search_store_item_name, item.getStore_name())
                .setText(R.id.tv_c2c_search_store_item_sale, "近期销量" + item.getRecently() + "笔")
                .setText(R.id.tv_c2c_search_store_item_grade, TextFormatter.formatTwoDecimals(item.getAvg_cent()) + "分");

    }
}
