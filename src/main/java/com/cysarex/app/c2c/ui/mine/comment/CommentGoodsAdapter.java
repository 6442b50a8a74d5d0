/*
 * Binds each goods entry of an order to a grid cell: its image, its name, and a button whose look
 * and text follow the entry's commented flag. A tap on the button goes to
 * CommentItemClickListener.
 */
package com.cysarex.app.c2c.ui.mine.comment;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CommentGoodsListInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;

public class CommentGoodsAdapter extends BaseQuickAdapter<CommentGoodsListInfo.ResultBean.GoodsListBean, BaseViewHolder> {
    public CommentGoodsAdapter(@Nullable List<CommentGoodsListInfo.ResultBean.GoodsListBean> data) {
        super(R.layout.item_c2c_comment_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentGoodsListInfo.ResultBean.GoodsListBean item) {
        GlideImageLoader.loadSquareImage(mContext, item.small).into((ImageView) helper.getView(R.id.iv_comment_goods_img));
        helper.setText(R.id.tv_comment_goods_name, item.name);
        TextView btn = helper.getView(R.id.tv_comment_btn);
        // The button is selected only when commented is 0, and reads "view comment" only when it
        // is 1. Any other value gives an unselected button labelled "go comment".
        btn.setSelected(item.commented == 0);
        btn.setText(item.commented ==1 ? "查看评价" : "去评价 ");

        // A new listener is made on every bind, so a recycled cell always holds the item it
        // currently shows.
        btn.setOnClickListener(new CommentItemClickListener(this, item));
    }
}
