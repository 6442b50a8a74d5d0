/*
 * Shows comment photo URLs as square thumbnails, four to a row width, loaded through the app's
 * square Glide request.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class GoodCommentPhotoAdapter extends BaseQuickAdapter<String, CommonViewHolder> {

    public GoodCommentPhotoAdapter(@Nullable List<String> data) {
        super(R.layout.item_friend_trends_photo, data);
    }

    @Override
    protected void convert(CommonViewHolder holder, String item) {

        // The cell side is the screen width minus the dp_90 dimension, divided by four. For
        // example, 1080 px minus 270 px gives 810 / 4 = 202.5, truncated to 202.
        int squareWidth = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources().getDimension(
                R.dimen.dp_90)) / 4);
        ImageView ivImg = holder.getView(R.id.iv_img);
        ivImg.getLayoutParams().height = squareWidth;
        ivImg.getLayoutParams().width = squareWidth;

        GlideImageLoader.loadSquareRequest(mContext, item).into(ivImg);
    }
}
