/*
 * Turns book entries into item_book rows for a RecyclerView through BaseQuickAdapter, which calls
 * convert once for each row it binds. Text fields are set through chained setText calls, and the
 * cover is fetched by Glide and placed into the row's ImageView when it arrives.
 */
package com.cysarex.ixlarex.bookfriend.book.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListInfo.ResultBean.DataBean, CommonViewHolder> {

    public BookListAdapter(@Nullable List<BookListInfo.ResultBean.DataBean> data) {
        // Every item is inflated from the layout id given here; the list may be null, as the
        // annotation allows.
        super(R.layout.item_book, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, BookListInfo.ResultBean.DataBean item) {
        // Binds one item_book row: name, remark and the price run through PriceFormatter.
        helper.setText(R.id.tv_read_name, item.getGift_name())
                .setText(R.id.tv_read_content, item.getRemark())
                .setText(R.id.tv_read_price,PriceFormatter.formatAmount(item.getPrice()));
        // mContext is the adapter's context kept by BaseQuickAdapter; the request built from the
        // cover URL is only tied to this row's view by into.
        GlideImageLoader.loadRectangleVerRequest(mContext, item.getCover()).into(((ImageView) helper.getView(R.id
                .iv_read_img)));
    }

}
