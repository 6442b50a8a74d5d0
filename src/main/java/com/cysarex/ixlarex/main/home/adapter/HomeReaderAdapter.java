/*
 * Binds the reading section's list, giving each book its name, description, price text and
 * vertical cover image.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class HomeReaderAdapter extends BaseQuickAdapter<HomeInfo.ResultBean.Dayread_list, BaseViewHolder> {

    public HomeReaderAdapter(@Nullable List<HomeInfo.ResultBean.Dayread_list> data) {
        super(R.layout.item_home_read_children, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.ResultBean.Dayread_list item) {
        helper.setText(R.id.tv_read_name, item.getBook_name())
                .setText(R.id.tv_read_content, item.getDiscription())
                .setText(R.id.tv_read_price, PriceFormatter.formatBeansOrFree((double) item.getBean_price()));
        ImageView iv_read_img = helper.getView(R.id.iv_read_img);
        // Uses the vertical-rectangle request, matching the post photos rather than the horizontal
        // banner and audio covers.
        GlideImageLoader.loadRectangleVerRequest(mContext, item.getBook_cover()).into(iv_read_img);
    }
}
