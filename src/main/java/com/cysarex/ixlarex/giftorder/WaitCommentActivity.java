/*
 * Lists the gift items of one order in a two-column grid so each can be commented on. The order
 * detail arrives as a serialized GiftOrderDetailInfo.ResultBean under the content extra, along
 * with the gift_type flag, and bindListeners reads both. Tapping an item's button opens either the
 * existing comment or the comment editor for a result. A successful result marks that item as
 * commented and redraws the grid, and tapping the item itself opens its goods detail page.
 */
package com.cysarex.ixlarex.giftorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.GiftOrderDetailInfo;
import com.cysarex.ixlarex.main.mine.comment.CommentDetailActivity;
import com.cysarex.ixlarex.main.mine.comment.PushCommentActivity;
import com.cysarex.ixlarex.view.GridDividerItemDecoration;

/**
 * 待评价页面
 */

public class WaitCommentActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private GiftOrderDetailInfo.ResultBean detailResult;
    private GiftWaitCommentAdapter adapter;
    /**
     * Request code for both comment screens; onActivityResult compares against this.requestCode
     * because its own parameter has the same name.
     */
    private final int requestCode = 1;
    /**
     * Set before each comment screen is opened, so the result updates the right item.
     */
    private int selectedPosition;
    private boolean giftType;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            // Any RESULT_OK marks the item as commented, which switches its button to the
            // view-comment state when the grid redraws.
            adapter.getData().get(selectedPosition).setIs_comment(1);
            adapter.notifyDataSetChanged();
            finishWithResult = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
        selectedPosition = position;
        int is_comment = this.adapter.getData().get(position).getIs_comment();
        int id = this.adapter.getData().get(position).getGift_id();
        String gift_name = this.adapter.getData().get(position).getGift_name();
        String face = this.adapter.getData().get(position).get_cover();
        int order_id = this.adapter.getData().get(position).getOrder_id();
        Intent intent;
        // An item already commented (is_comment 1) opens the comment detail and any other item
        // opens the editor; both screens receive the same order id, gift id, cover and name
        // extras.
        if (is_comment == 1) {
            intent = new Intent(activity, CommentDetailActivity.class);
        } else {
            intent = new Intent(activity, PushCommentActivity.class);
        }
        intent.putExtra("order_id", order_id);
        intent.putExtra("id", id);
        intent.putExtra("goods_face", face);
        intent.putExtra("goods_name", gift_name);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        // Goods detail gets the gift flag as 1 or 0 and the gift id, and it is started without
        // expecting a result.
        intent.putExtra("gift_type", giftType ? 1 : 0);
        intent.putExtra("id", this.adapter.getData().get(position).getGift_id());
        startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wait_comment;
    }

    @Override
    public void initViews() {
        setToolbar("评价");
    }

    @Override
    public void bindListeners() {
        try {
            giftType = getIntent().getIntExtra("gift_type", 0) != 0;
            detailResult = (GiftOrderDetailInfo.ResultBean) getIntent().getSerializableExtra("content");
            mRecycler.addItemDecoration(new GridDividerItemDecoration(activity, (int) activity.getResources().getDimension(R.dimen.dp_5), R.color.common_bg_color));
            // Two columns per row, spaced by the 5dp divider added just above.
            mRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
            adapter = new GiftWaitCommentAdapter(detailResult.getItemList());
            adapter.setOnItemClickListener(this);
            mRecycler.setAdapter(adapter);
            adapter.setOnItemChildClickListener(this);
        } catch (Exception e) {

        }
    }
}
