/*
 * Loads one page of the goods detail gallery banner, stretching the large image of a gallery entry
 * to fill the view. Each path handed to it must be a GoodsDetailInfo image-list entry, or the cast
 * throws.
 */
package com.cysarex.app.c2c.ui.goods;

import android.content.Context;
import android.widget.ImageView;

import com.cysarex.app.c2c.info.GoodsDetailInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

/**
 * 商品详情中的轮播图加载器
 */
public class GoodsBannerLoader extends ImageLoader{


    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        GoodsDetailInfo.ResultBean.ImageList image = (GoodsDetailInfo.ResultBean.ImageList) path;

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);

        GlideImageLoader.loadHorizontalImage(context,image.getBig()).into(imageView);
    }
}
