/*
 * Sizes each post photo as a square that fits three across the screen and loads it with Glide.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import java.util.List;

public class HomeBookPhotoAdapter extends BaseQuickAdapter<HomeInfo.ResultBean.NewsListBean.ImagesBean, BaseViewHolder> {

    public HomeBookPhotoAdapter(@Nullable List<HomeInfo.ResultBean.NewsListBean.ImagesBean> data) {
        super(R.layout.item_friend_trends_photo, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.ResultBean.NewsListBean.ImagesBean item) {
        float screenWidth = ScreenUtils.getScreenWidth();
        float dimension = mContext.getResources().getDimension(R.dimen.dp_30);
        // The dp_30 dimension is subtracted before dividing by three. A 1080 px screen with dp_30
        // at 90 px gives (1080 − 90) / 3 = 330 px per side, and the int cast truncates any
        // fraction.
        int imageWidth = (int) ((screenWidth - dimension) / 3);
        ImageView iv_img = helper.getView(R.id.iv_img);
        // Width and height get the same value, overriding whatever size the layout declared.
        iv_img.getLayoutParams().height = imageWidth;
        iv_img.getLayoutParams().width = imageWidth;
        GlideImageLoader.loadRectangleVerRequest(mContext, item.getPath()).into(iv_img);
    }
}
