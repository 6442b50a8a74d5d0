/*
 * Routes a tap on a goods row's button. A row with commented equal to 1 opens the detail screen
 * for its comment_id. Any other row opens the comment form with the order id, goods id, thumbnail
 * and name, and then closes the goods list.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.CommentGoodsListInfo;

class CommentItemClickListener implements View.OnClickListener {
    final CommentGoodsAdapter adapter;
    final CommentGoodsListInfo.ResultBean.GoodsListBean bean;

    CommentItemClickListener(CommentGoodsAdapter adapter, CommentGoodsListInfo.ResultBean.GoodsListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Matches the adapter's label: only the value 1 counts as already commented.
        if (bean.commented == 1) {
            v.getContext().startActivity(new Intent(v.getContext(), C2CCommentDetailActivity.class)
                    .putExtra(C2CCommentDetailActivity.EXTRA_COMMENT_ID, bean.comment_id));
        } else {
            v.getContext().startActivity(new Intent(v.getContext(), C2CPushCommentActivity.class)
                    .putExtra(C2CPushCommentActivity.EXTRA_ORDER_ID, bean.order_id)
                    .putExtra(C2CPushCommentActivity.EXTRA_GOODS_ID, bean.goods_id)
                    .putExtra(C2CPushCommentActivity.EXTRA_GOODS_IMG, bean.thumbnail)
                    .putExtra(C2CPushCommentActivity.EXTRA_GOODS_NAME, bean.name)
            );
            ((CommentGoodsActivity)v.getContext()).finish();
        }
    }
}
