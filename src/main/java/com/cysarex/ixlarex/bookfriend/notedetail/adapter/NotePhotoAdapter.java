/*
 * Shows note images from strings as square thumbnails sized so that three fit across the screen,
 * and loads each one through the shared Glide helper.
 */
package com.cysarex.ixlarex.bookfriend.notedetail.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

public class NotePhotoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public NotePhotoAdapter(@Nullable List<String> data) {
        super(R.layout.item_friend_trends_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        // The screen width minus the dp_30 dimension is split three ways and truncated: a 1080 px
        // screen with that dimension at 90 px gives 330 px per side.
        int photoWidth = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources().getDimension(R.dimen.dp_30)) / 3.0F);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Width and height get the same value to keep the cell square.
        iv_img.getLayoutParams().height = photoWidth;
        iv_img.getLayoutParams().width = photoWidth;

        GlideImageLoader.loadRectangleVerRequest(mContext, item).into(iv_img);

    }
}
