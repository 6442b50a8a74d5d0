/*
 * Shows the comment list as sections, each CommentListItem rendered into a nested RecyclerView
 * with its own child adapter. Gifts appear in a two-column grid, books in a vertical list and C2C
 * goods in a two-column grid. Each child adapter gets two listeners: a row tap opens the goods
 * detail page, and a tap on the comment button opens either a comment detail or a write-comment
 * screen. Both launch from App's current activity. The comment screen's result returns there with
 * request code 1, carrying the row position and the section index.
 */
package com.cysarex.ixlarex.main.mine.comment.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.ui.mine.comment.C2CCommentDetailActivity;
import com.cysarex.app.c2c.ui.mine.comment.C2CPushCommentActivity;
import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.CommetListInfo;
import com.cysarex.ixlarex.main.mine.comment.CommentDetailActivity;
import com.cysarex.ixlarex.main.mine.comment.PushCommentActivity;
import com.cysarex.ixlarex.view.GridDividerItemDecoration;

import java.util.Arrays;
import java.util.List;

public class CommentListAdapter extends BaseMultiItemQuickAdapter<CommentListItem, BaseViewHolder> {

    private List<String> placeholders = Arrays.asList(new String[]{"", "", ""});

    /**
     * All three section types share one layout holding a single RecyclerView; only convert decides
     * how it is filled.
     */
    public CommentListAdapter(List<CommentListItem> data) {
        super(data);
        addItemType(CommentListItem.TYPE_GIFT, R.layout.include_common_recycler);
        addItemType(CommentListItem.TYPE_BOOK, R.layout.include_common_recycler);
        addItemType(CommentListItem.TYPE_NORMAL, R.layout.include_common_recycler);
    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListItem item) {
        int itemType = item.getItemType();
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        if (itemType == CommentListItem.TYPE_GIFT) {//普通礼品
            List<CommetListInfo.ResultBean.DataBean> gifts = item.getResult().getData();
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // The flag stored on the item means the divider is added only on the first bind of
            // this section. A later bind of the same item does not stack another divider.
            if (!item.isDecorationAdded()) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(mContext, (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.common_bg_color));
                item.setDecorationAdded(true);
            }
            // With nested scrolling off, the outer list handles scrolling instead of the inner
            // grid.
            recyclerView.setNestedScrollingEnabled(false);

            // item.isC2c() is passed as viewMode, so the same flag chooses the button label here
            // and the target screen in CommentChildClickListener.
            BaseQuickAdapter adapter = new CommenGiftAdapter(gifts, item.isC2c());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new CommentItemClickListener(itemType));
            // The section's index in mData goes to the listener as page_index. indexOf gives -1 if
            // the item is not in mData.
            adapter.setOnItemChildClickListener(new CommentChildClickListener(itemType, item.isC2c(), mData.indexOf(item)));

        } else if (itemType == CommentListItem.TYPE_BOOK) {//书籍
            List<CommetListInfo.ResultBean.DataBean> books = item.getResult().getData();
            BaseQuickAdapter bookAdapter = new CommentBookAdapter(books, item.isC2c());
            recyclerView.setAdapter(bookAdapter);
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            bookAdapter.setOnItemClickListener(new CommentItemClickListener(itemType));
            bookAdapter.setOnItemChildClickListener(new CommentChildClickListener(itemType, item.isC2c(), mData.indexOf(item)));

        } else if (itemType == CommentListItem.TYPE_NORMAL) {//普通item
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
            // C2C sections read their rows from the result's result list rather than from
            // getData().
            List<CommetListInfo.ResultBean.NormalData> books = item.getResult().result;
            BaseQuickAdapter adapter = new CommentNormalAdapter(books, item.isC2c());
            recyclerView.setAdapter(adapter);

            if (!item.isDecorationAdded()) {
                recyclerView.addItemDecoration(new GridDividerItemDecoration(mContext, (int) mContext.getResources().getDimension(R.dimen.dp_5), R.color.common_bg_color));
                item.setDecorationAdded(true);
            }
            recyclerView.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new CommentItemClickListener(itemType));
            adapter.setOnItemChildClickListener(new CommentChildClickListener(itemType, item.isC2c(), mData.indexOf(item)));
        }
    }

    /**
     * Handles taps on a row's comment button. itemType tells it which child adapter type to cast
     * to and which extras to send.
     */
    static class CommentChildClickListener implements OnItemChildClickListener {
        private int itemType;
        private boolean c2c;
        /**
         * Index of the section in the outer list, sent as page_index so the caller can tell which
         * section the row came from.
         */
        private int pageIndex;

        public CommentChildClickListener(int itemType, boolean c2c, int pageIndex) {
            this.itemType = itemType;
            this.c2c = c2c;
            this.pageIndex = pageIndex;
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            // c2c chooses between viewing and writing: true opens a detail screen and false opens
            // a push-comment screen. itemType 2 (TYPE_NORMAL) picks the C2C version of either. For
            // example, a gift section with c2c false opens PushCommentActivity.
            Intent intent = new Intent(App.getInstance().getCurrentActivity(),
                    c2c?itemType != 2 ? CommentDetailActivity.class: C2CCommentDetailActivity.class
                    :itemType != 2 ? PushCommentActivity.class : C2CPushCommentActivity.class);
            // position is the row index inside the child adapter, not in the outer list.
            intent.putExtra("position", position);
            intent.putExtra("page_index", pageIndex);
            // Book and gift rows send id, order_id, goods_name and goods_face. C2C rows send
            // goods_id, order_id, goods_name, goods_img and comment_id instead, so each target
            // screen reads the keys for its own type.
            if (itemType == CommentListItem.TYPE_BOOK) {
                CommentBookAdapter bookAdapter = (CommentBookAdapter) adapter;
                intent.putExtra("id", bookAdapter.getData().get(position).getGift_id());
                intent.putExtra("order_id", bookAdapter.getData().get(position).getOrder_id());

                intent.putExtra("goods_name", bookAdapter.getData().get(position).getGift_name());
                intent.putExtra("goods_face", bookAdapter.getData().get(position).get_cover());

            } else if (itemType == CommentListItem.TYPE_GIFT) {
                CommenGiftAdapter giftAdapter = (CommenGiftAdapter) adapter;
                intent.putExtra("id", giftAdapter.getData().get(position).getGift_id());
                intent.putExtra("order_id", giftAdapter.getData().get(position).getOrder_id());

                intent.putExtra("goods_name", giftAdapter.getData().get(position).getGift_name());
                intent.putExtra("goods_face", giftAdapter.getData().get(position).get_cover());

            } else if (itemType == CommentListItem.TYPE_NORMAL) {
                CommentNormalAdapter normalAdapter = (CommentNormalAdapter) adapter;
                intent.putExtra("goods_id", normalAdapter.getData().get(position).goods_id);
                intent.putExtra("order_id", normalAdapter.getData().get(position).order_id);
                intent.putExtra("goods_name", normalAdapter.getData().get(position).name);
                intent.putExtra("goods_img", normalAdapter.getData().get(position).thumbnail);
                intent.putExtra("comment_id", normalAdapter.getData().get(position).comment_id);
            }

            Activity currentActivity = App.getInstance().getCurrentActivity();
            // Request code 1 routes the result to the current activity's onActivityResult.
            currentActivity.startActivityForResult(intent, 1);

        }
    }

    /**
     * Handles taps on a row itself by opening the goods detail page for that row.
     */
    static class CommentItemClickListener implements OnItemClickListener {
        private int itemType;

        public CommentItemClickListener(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            //设置商品点击事件
            Intent intent = new Intent();
            if (itemType == CommentListItem.TYPE_BOOK) {
                intent.setClass(App.getInstance().getCurrentActivity(), GoodsDetailActivity.class);
                CommentBookAdapter bookAdapter = (CommentBookAdapter) adapter;
                // gift_type 1 marks a book and 0 marks a gift for the shared GoodsDetailActivity.
                intent.putExtra("gift_type", 1);
                intent.putExtra("id", bookAdapter.getData().get(position).getGift_id());

            } else if (itemType == CommentListItem.TYPE_GIFT) {
                intent.setClass(App.getInstance().getCurrentActivity(), GoodsDetailActivity.class);
                CommenGiftAdapter giftAdapter = (CommenGiftAdapter) adapter;
                intent.putExtra("gift_type", 0);
                intent.putExtra("id", giftAdapter.getData().get(position).getGift_id());

            } else if (itemType == CommentListItem.TYPE_NORMAL) {
                // C2C goods open a separate GoodsDetailActivity from the c2c package and pass only
                // goods_id.
                intent.setClass(App.getInstance().getCurrentActivity(), com.cysarex.app.c2c.ui.goods.GoodsDetailActivity.class);
                CommentNormalAdapter normalAdapter = (CommentNormalAdapter) adapter;
                intent.putExtra("goods_id", normalAdapter.getData().get(position).goods_id);
            }
            App.getInstance().getCurrentActivity().startActivity(intent);
        }
    }
}
