/*
 * Builds Glide image requests with placeholder and error images chosen by shape. The three string
 * loaders strip an fs: prefix and return a request that callers finish with into. The head-image
 * helpers run a path through the horizontal-rectangle loader, replace its placeholder and error
 * images, add centerCrop and load into a view. The captcha request skips memory and disk caches,
 * and the file helpers load a local File.
 */
package com.cysarex.ixlarex.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

/**
 * Glide 加载图片的工具类
 */
public class GlideImageLoader {

    /**
     * 长方形 横向
     *
     * @param context
     * @param path
     * @return
     */
    public static DrawableTypeRequest<String> loadRectangleHorRequest(Context context, String path) {
        // A path starting with fs: has every fs: occurrence removed, so fs:/img/a.jpg loads
        // /img/a.jpg; other non-empty paths pass unchanged.
        path = TextUtils.isEmpty(path) ? "" + path
                : (path.startsWith("fs:") ? path.replace("fs:", "") : path);
        return (DrawableTypeRequest<String>) Glide.with(context).load(path)
                .placeholder(R.mipmap.loading_img_rectangle_hor)
                .error(R.mipmap.loading_img_rectangle_hor);
    }

    /**
     * 正方形
     *
     * @param context
     * @param path
     * @return
     */
    public static DrawableTypeRequest<String> loadSquareRequest(Context context, String path) {
        path = TextUtils.isEmpty(path) ? "" + path
                : (path.startsWith("fs:") ? path.replace("fs:", "") : path);
        // Same path handling as loadRectangleHorRequest, differing only in the square placeholder
        // and error image.
        return (DrawableTypeRequest<String>) Glide.with(context).load(path)
                .placeholder(R.mipmap.loading_img_square)
                .error(R.mipmap.loading_img_square);
    }

    /**
     * 长方形 纵向
     *
     * @param context
     * @param path
     * @return
     */
    public static DrawableTypeRequest<String> loadRectangleVerRequest(Context context, String path) {
        path = TextUtils.isEmpty(path) ? "" + path
                : (path.startsWith("fs:") ? path.replace("fs:", "") : path);
        // Same path handling as loadRectangleHorRequest, differing only in the vertical rectangle
        // placeholder and error image.
        return (DrawableTypeRequest<String>) Glide.with(context).load(path)
                .placeholder(R.mipmap.loading_img_rectangle_ver)
                .error(R.mipmap.loading_img_rectangle_ver);
    }

    // 验证码请求设置
    public static DrawableTypeRequest<String> captchaRequest(Context context) {
        String url = "http://www.mall.example/mall/app/secCode.do";
        // Both caches are skipped so each load requests the URL again instead of reusing an
        // earlier image.
        return (DrawableTypeRequest<String>) Glide.with(context).load(url)
                .placeholder(R.mipmap.loading_img_rectangle_hor)
                .error(R.mipmap.loading_img_rectangle_hor)
                .skipMemoryCache(true) //不要任何缓存
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    }

    // 加载头像
    public static void loadHeadImage(String path, Context context, CircleImageView img) {
        // The path is normalized here and again inside loadRectangleHorRequest; the placeholder
        // and error set afterwards override the rectangle images.
        loadRectangleHorRequest(context, TextUtils.isEmpty(path) ? "" : (path.startsWith("fs:") ? path.replace("fs:", "") : path))
                .placeholder(R.mipmap.ic_home_head_loading)
                .error(R.mipmap.ic_home_head_loading)
                .dontAnimate()
                .centerCrop()
                .into(img);
    }

    // 加载头像/背景
    public static void loadHeadImageSwitch(String path, Context context, CircleImageView img, boolean isHead) {
        // isHead picks the head image for both loading and error, otherwise the horizontal
        // rectangle image.
        loadRectangleHorRequest(context, TextUtils.isEmpty(path) ? "" : (path.startsWith("fs:") ? path.replace("fs:", "") : path))
                .placeholder(isHead ? R.mipmap.ic_home_head_loading : R.mipmap.loading_img_rectangle_hor)
                .error(isHead ? R.mipmap.ic_home_head_loading : R.mipmap.loading_img_rectangle_hor)
                .dontAnimate()
                .centerCrop()
                .into(img);
    }

    /**
     * 长方形 横向
     *
     * @param context
     * @param file
     * @return
     */
    public static DrawableRequestBuilder<File> fileRequest(Context context, File file) {
        // No path handling here; callers pass a File they have already built.
        return Glide.with(context).load(file)
                .placeholder(R.mipmap.loading_img_rectangle_hor)
                .error(R.mipmap.loading_img_rectangle_hor);
    }

    // 加载本地路径
    public static void loadFileImage(String path, Context context, ImageView img) {
        // Same fs: stripping as the string loaders, then the result is wrapped in a File so Glide
        // reads it from local storage.
        path = TextUtils.isEmpty(path) ? "" : (path.startsWith("fs:") ? path.replace("fs:", "") : path);
        GlideImageLoader.fileRequest(context, new File(path))
                .dontAnimate()
                .centerCrop()
                .into(img);
    }

}
