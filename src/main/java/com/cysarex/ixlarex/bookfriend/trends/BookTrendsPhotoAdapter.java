/*
 * Shows a note's image entries as square thumbnails using item_friend_trends_photo. Each cell is
 * sized to a third of the screen width, minus a margin, before the image at the entry's path is
 * loaded through GlideImageLoader.
 */
package com.cysarex.ixlarex.bookfriend.trends;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.TrendsListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

/**
 * Description : 笔记动态图片适配器
 */

public class BookTrendsPhotoAdapter extends BaseQuickAdapter<TrendsListInfo.ResultBean.NewsListBean.ImagesBean, CommonViewHolder> {

    public BookTrendsPhotoAdapter(@Nullable List<TrendsListInfo.ResultBean.NewsListBean.ImagesBean> data) {
        super(R.layout.item_friend_trends_photo, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, TrendsListInfo.ResultBean.NewsListBean.ImagesBean item) {
        // Side length is (screen width − dp_30) / 3, truncated to int. For example, a 1080 px
        // screen with dp_30 at 90 px gives 330 px, so three cells fit in a row.
        int width = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources().getDimension(R.dimen.dp_30)) / 3);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Both sides are set before the image load starts, so the request targets an
        // already-square view.
        iv_img.getLayoutParams().height = width;
        iv_img.getLayoutParams().width = width;
        GlideImageLoader.loadRectangleVerRequest(mContext, item.getPath()).into(iv_img);
    }
}
