/*
 * Binds each image of a post into a square cell that is one third of the screen width less a fixed
 * margin, then loads the image path through GlideImageLoader.
 */
package com.cysarex.ixlarex.bookfriend.menu.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class BookMenuPhotoAdapter extends BaseQuickAdapter<BookMenuListInfo.ResultBean.NewsListBean.ImagesBean, CommonViewHolder> {


    public BookMenuPhotoAdapter(@Nullable List<BookMenuListInfo.ResultBean.NewsListBean.ImagesBean> data) {
        super(R.layout.item_friend_trends_photo, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, BookMenuListInfo.ResultBean.NewsListBean.ImagesBean item) {

        // For example, on a 1080 px wide screen where dp_30 resolves to 90 px, each cell is (1080
        // − 90) / 3 = 330 px. The int cast drops any fraction.
        int size = (int) ((ScreenUtils.getScreenWidth() - mContext.getResources().getDimension(R.dimen.dp_30)) / 3);
        ImageView imageView = helper.getView(R.id.iv_img);
        // Height and width get the same value before loading, which makes every cell square.
        imageView.getLayoutParams().height = size;
        imageView.getLayoutParams().width = size;
        GlideImageLoader.loadRectangleHorRequest(mContext,item.getPath()).into((ImageView) helper.getView(R.id.iv_img));

    }

}
