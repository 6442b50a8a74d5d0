/*
 * Fills each goods comment row with the commenter's avatar, name, text, time and star score. It
 * also fills a four-column grid of the comment's photos. Tapping a photo opens a full-screen
 * preview of that comment's photos, starting at the tapped one.
 */
package com.cysarex.ixlarex.goodsdetail.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GoodsDetailInfo;
import com.cysarex.ixlarex.main.mine.comment.GoodCommentPhotoAdapter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class GoodsCommentAdapter extends BaseQuickAdapter<GoodsDetailInfo.ResultBean.CommentListBean, BaseViewHolder> {

    public GoodsCommentAdapter(@Nullable List<GoodsDetailInfo.ResultBean.CommentListBean> data) {
        super(R.layout.item_goods_deital_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsDetailInfo.ResultBean.CommentListBean item) {
        CircleImageView circleIv = helper.getView(R.id.circleIv);
        GlideImageLoader.loadHeadImage(item.getHeadImage(), mContext, circleIv);
        helper.setText(R.id.tv_comment_name, item.getName())
                .setText(R.id.tv_goods_content, item.getComment())
                .setText(R.id.tv_time, item.getCreate_time());
        RecyclerView recycler = helper.getView(R.id.recycler);
        BaseQuickAdapter<String, CommonViewHolder> adapter = new GoodCommentPhotoAdapter(item.getImages());
        recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        recycler.setAdapter(adapter);
        //使得recyclerView不滑动
        recycler.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(new PhotoItemClickListener(item.getImages()));
        RatingBar ratingBar = helper.getView(R.id.rb_comment_star);
        // The score sets the number of filled stars on the rating bar.
        ratingBar.setRating(item.getScore());
    }

    /**
     * Holds one comment's photo list so the preview shows the photos of the row that was tapped.
     */
    class PhotoItemClickListener implements OnItemClickListener {
        private ArrayList<String> photos = new ArrayList<>();

        public PhotoItemClickListener(List<String> images) {
            // The list passed in must really be an ArrayList, or this cast throws
            // ClassCastException.
            this.photos = (ArrayList<String>) images;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The tapped position is passed so the preview opens on that photo.
            mContext.startActivity(BGAPhotoPickerPreviewActivity.newIntent(mContext, 6, photos, photos, position, true));
        }
    }
}
