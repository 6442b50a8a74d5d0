/*
 * Binds each book list entry to an item_book row. The cover image loads into iv_read_img through
 * the Glide helper, and the name, description and formatted price fill the three text views.
 */
package com.cysarex.ixlarex.main.elecbook.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;

import java.util.List;

public class ElectBookAdapter extends BaseQuickAdapter<ElecBookInfo.ResultBean.ListBean, BaseViewHolder> {


    public ElectBookAdapter(@Nullable List<ElecBookInfo.ResultBean.ListBean> datas) {
        super(R.layout.item_book, datas);
    }

    @Override
    protected void convert(BaseViewHolder holder, ElecBookInfo.ResultBean.ListBean item) {
        GlideImageLoader.loadRectangleVerRequest(mContext, item.getBook_cover()).into((ImageView) holder.getView(R.id.iv_read_img));
        holder.setText(R.id.tv_read_name, item.getBook_name())
                .setText(R.id.tv_read_content, item.getDiscription())
                .setText(R.id.tv_read_price, PriceFormatter.formatBeansOrFree((double) item.getBean_price()));
    }

}
