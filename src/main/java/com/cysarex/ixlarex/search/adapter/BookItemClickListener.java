/*
 * Opens GoodsDetailActivity for a tapped row of the nested book list. It reads the book at that
 * position and passes its gift id, plus a BookDetailInfo with cover, remark, price and name, for
 * the detail screen to use.
 */
package com.cysarex.ixlarex.search.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.bookfriend.book.adapter.BookListAdapter;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.BookDetailInfo;
import com.cysarex.ixlarex.info.BookListInfo;

class BookItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final SearchMulitemListAdapter parentAdapter;
    final BookListAdapter bookAdapter;

    BookItemClickListener(SearchMulitemListAdapter parentAdapter, BookListAdapter bookAdapter) {
        this.parentAdapter = parentAdapter;
        this.bookAdapter = bookAdapter;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads from the bookAdapter captured at construction, which is the same adapter this
        // listener is registered on; position indexes its current data.
        int id = bookAdapter.getData().get(position).getGift_id();
        String cover = bookAdapter.getData().get(position).getCover();
        String content = bookAdapter.getData().get(position).getRemark();
        double price = bookAdapter.getData().get(position).getPrice();
        String title = bookAdapter.getData().get(position).getGift_name();


        // The parent adapter's context starts the activity, since the listener holds no context of
        // its own.
        Intent intent = new Intent(parentAdapter.mContext, GoodsDetailActivity.class);
        ImageView imageView = view.findViewById(R.id.iv_read_img);
        // "gift_type" is set to 1 and "id" to the gift id; the detail screen reads these keys.
        intent.putExtra("gift_type", 1);
        intent.putExtra("id", id);

        //跳转至详情页附加数据
        BookDetailInfo bookDetailInfo = new BookDetailInfo();
        bookDetailInfo.img = cover;
        bookDetailInfo.content = content;
        bookDetailInfo.price = price;
        bookDetailInfo.title = title;
        // BookDetailInfo goes in as one extra, so it must be Serializable or Parcelable for an
        // Intent overload to accept it.
        intent.putExtra("content", bookDetailInfo);

        parentAdapter.mContext.startActivity(intent);
    }
}
