/*
 * Binds each product comment to a row: circular avatar, name, text, formatted time, star rating,
 * and a nested five-column grid of that comment's images. Each bind builds a fresh image adapter
 * for the nested list. It also attaches one shared spacing decoration and a per-row tap listener,
 * removing the ones attached before so a recycled row never stacks them. Taps on an image open a
 * preview through CommentImageClickListener, which gets its context back from getItemContext.
 */
package com.cysarex.app.c2c.ui.goods;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.RatingBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CommentBean;
import com.cysarex.app.c2c.util.DateUtils;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;

import java.util.Date;
import java.util.List;

/**
 * C2C商品详情评价的adapter
 */
public class C2CGoodsCommentAdapter extends BaseQuickAdapter<CommentBean,BaseViewHolder>{

    /**
     * Created lazily on the first bind and then reused for every row's nested list, so all rows
     * share one decoration instance.
     */
    private DividerGridItemDecoration divider;

    public C2CGoodsCommentAdapter(@Nullable List<CommentBean> data){
        super(R.layout.item_c2c_goods_deital_comment,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        Context context = mContext;
        GlideImageLoader.loadCircleAvatar(item.getHeadimage(),context,helper.getView(R.id.circleIv));
        // getDateline is in seconds; multiplying by 1000L turns it into milliseconds in long
        // arithmetic, e.g. 1500 becomes 1500000, before it is formatted as month, day and time.
        helper.setText(R.id.tv_comment_name,item.getName())
                .setText(R.id.tv_goods_content,item.getContent())
                .setText(R.id.tv_time, DateUtils.formatDate(new Date(item.getDateline() * 1000L),"MM月dd日 HH:mm"));
        RecyclerView recyclerView = helper.getView(R.id.rcv_comment_img);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        C2CGoodsCommentImgAdapter adapter = new C2CGoodsCommentImgAdapter(item.getCommentImages());
        recyclerView.setAdapter(adapter);
        if (divider == null) {
            divider = new DividerGridItemDecoration(context,R.drawable.dw_divider_trans_dp_10);
        }
        // Removing before adding keeps a recycled row from holding the same decoration twice,
        // which would double the spacing.
        recyclerView.removeItemDecoration(divider);
        recyclerView.addItemDecoration(divider);
        // The listener keeps this row's comment, so a tap previews that comment's images and not
        // the images of whichever row was bound last; the listener of an earlier bind is dropped.
        CommentImageClickListener imageListener = new CommentImageClickListener(this, item);
        recyclerView.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) recyclerView.getTag(R.id.rcv_comment_img));
        recyclerView.setTag(R.id.rcv_comment_img, imageListener);
        recyclerView.addOnItemTouchListener(imageListener);
        RatingBar ratingBar = helper.getView(R.id.rb_comment_star);
        ratingBar.setRating(item.getGrade());
    }

    // 供评论图片点击监听打开预览使用的上下文
    Context getItemContext() {
        return mContext;
    }
}
