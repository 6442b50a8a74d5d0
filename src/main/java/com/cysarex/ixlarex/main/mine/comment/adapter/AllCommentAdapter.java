/*
 * Binds one goods comment per row: avatar, name, date, text, star score, an optional merchant
 * reply and a nested four-column grid of the comment's photos. Tapping a photo opens a full-screen
 * preview of that comment's photos, starting at the tapped image. Each bind builds a fresh photo
 * adapter and click listener from the row's own image list.
 */
package com.cysarex.ixlarex.main.mine.comment.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.GoodsCommentListInfo;
import com.cysarex.ixlarex.main.mine.comment.GoodCommentPhotoAdapter;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AllCommentAdapter extends BaseQuickAdapter<GoodsCommentListInfo.ResultBean.DataBean, CommonViewHolder> {

    public AllCommentAdapter(@Nullable List<GoodsCommentListInfo.ResultBean.DataBean> datas) {
        super(R.layout.item_all_comment, datas);
    }

    @Override
    protected void convert(CommonViewHolder holder, GoodsCommentListInfo.ResultBean.DataBean item) {
        CircleImageView imageView = holder.getView(R.id.iv_head);
        GlideImageLoader.loadHeadImage(item.getHeadImage(), mContext, imageView);
        // The reply view is hidden when the reply is null or empty, so the "商家回复: " prefix only
        // shows with real text. The tag view appears only on the row at layout position 0.
        holder.setText(R.id.tv_comment_name, item.getName())//评论人
                .setText(R.id.tv_comment_date, item.getCreate_time())
                .setText(R.id.tv_comment_content, item.getComment())
                .setVisible(R.id.tv_comment_reply, !TextUtils.isEmpty(item.getReply()))
                .setText(R.id.tv_comment_reply, "商家回复: " + item.getReply())
                .setVisible(R.id.tag, holder.getLayoutPosition() == 0);

        RatingBar ratingBar = holder.getView(R.id.rb_comment_star);
        ratingBar.setRating(item.getScore());//评论分值
        RecyclerView recyclerView = holder.getView(R.id.recycler);
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        int height = layoutParams.height;
        //设置评论图片
        GoodCommentPhotoAdapter photoAdapter = new GoodCommentPhotoAdapter(item.getImages());
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new PhotoPreviewClickListener(item.getImages()));
    }

    /**
     * Holds the image list of a single comment, so the preview shows only that comment's photos.
     */
    class PhotoPreviewClickListener implements OnItemClickListener {
        private ArrayList<String> images = new ArrayList<>();//默认图片数组为空

        public PhotoPreviewClickListener(List<String> images) {
            // The list from the data item must be an ArrayList, otherwise this cast throws
            // ClassCastException.
            this.images = (ArrayList<String>) images;
        }

        //设置图片点击事件
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The same list is passed as both the selected and the preview photos, and position
            // picks the first image shown. 6 goes in as the maximum choose count.
            mContext.startActivity(BGAPhotoPickerPreviewActivity.newIntent(mContext, 6, images, images, position, true));
        }
    }
}
