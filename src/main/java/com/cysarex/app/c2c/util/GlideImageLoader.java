/*
 * Builds Glide requests for the app's images. Every url loader maps an "fs:" path onto baseUrl and
 * picks a placeholder and error image by shape (horizontal, square, vertical or avatar). The three
 * shape loaders return the request unfinished, so callers can add options and choose the target.
 * The avatar loaders and loadImage finish the request themselves: they go through
 * loadHorizontalImage, override its placeholder where needed, and call into(). loadCaptcha and
 * loadFileImage skip the "fs:" mapping.
 */
package com.cysarex.app.c2c.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cysarex.app.c2c.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;

public class GlideImageLoader {

    /**
     * Prefix for server-relative image paths. An "fs:" prefix in a url is replaced by it.
     */
    static final String baseUrl = "http://www.shop.example/b2b2c/";

    /**
     * An empty or null url still builds a request on baseUrl, so the placeholder is shown.
     * "fs:/img/a.jpg" becomes baseUrl + "/img/a.jpg". replace() swaps every "fs:" in the string,
     * not only the leading one.
     */
    public static DrawableTypeRequest<String> loadHorizontalImage(Context context, String url) {
        DrawableTypeRequest<String> glideRequest;
        if (TextUtils.isEmpty(url)) {
            // The same horizontal image is used as placeholder and as error image, so an empty url
            // and a failed download look alike.
            glideRequest = (DrawableTypeRequest) Glide.with(context).load(baseUrl + url)
                    .placeholder(R.mipmap.loading_img_rectangle_hor)
                    .error(R.mipmap.loading_img_rectangle_hor);
        } else {
            // Only a url that begins with the prefix is changed; a full address without "fs:" is
            // loaded as given.
            url = url.startsWith("fs:") ? url.replace("fs:", baseUrl) : url;
            glideRequest = (DrawableTypeRequest) Glide.with(context).load(url)
                    .placeholder(R.mipmap.loading_img_rectangle_hor)
                    .error(R.mipmap.loading_img_rectangle_hor);
        }
        return glideRequest;
    }

    /**
     * Uses the same "fs:" mapping and empty-url handling as loadHorizontalImage.
     */
    public static DrawableTypeRequest<String> loadSquareImage(Context context, String url) {
        DrawableTypeRequest<String> glideRequest;
        if (TextUtils.isEmpty(url)) {
            // Only the placeholder and error image differ from loadHorizontalImage: here the
            // square image is used for both waiting and failure.
            glideRequest = (DrawableTypeRequest) Glide.with(context).load(baseUrl + url)
                    .placeholder(R.mipmap.loading_img_square)
                    .error(R.mipmap.loading_img_square);
        } else {
            url = url.startsWith("fs:") ? url.replace("fs:", baseUrl) : url;
            glideRequest = (DrawableTypeRequest) Glide.with(context).load(url)
                    .placeholder(R.mipmap.loading_img_square)
                    .error(R.mipmap.loading_img_square);
        }
        return glideRequest;
    }

    /**
     * Takes the same steps as loadHorizontalImage, with the vertical image as placeholder and
     * error. An empty url also lands on baseUrl, and every "fs:" in the url is swapped for
     * baseUrl.
     */
    public static DrawableTypeRequest<String> loadVerticalImage(Context context, String url) {
        DrawableTypeRequest<String> glideRequest;
        if (TextUtils.isEmpty(url)) {
            glideRequest = (DrawableTypeRequest) Glide.with(context).load(baseUrl + url)
                    .placeholder(R.mipmap.loading_img_rectangle_ver)
                    .error(R.mipmap.loading_img_rectangle_ver);
        } else {
            url = url.startsWith("fs:") ? url.replace("fs:", baseUrl) : url;
            glideRequest = (DrawableTypeRequest) Glide.with(context).load(url)
                    .placeholder(R.mipmap.loading_img_rectangle_ver)
                    .error(R.mipmap.loading_img_rectangle_ver);
        }
        return glideRequest;
    }

    /**
     * Disk caching is off for this fixed captcha address, so a stored image is not reused from
     * disk.
     */
    public static DrawableTypeRequest<String> loadCaptcha(Context context) {
        // skipMemoryCache together with DiskCacheStrategy.NONE makes each load go to the network
        // rather than reuse an earlier copy from memory or disk.
        return (DrawableTypeRequest) Glide.with(context).load("http://www.shop.example/mall/app/secCode.do")
                .placeholder(R.mipmap.loading_img_rectangle_hor)
                .error(R.mipmap.loading_img_rectangle_hor)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    /**
     * An empty url falls back to baseUrl itself. The url is mapped here and again in
     * loadHorizontalImage, where it no longer starts with "fs:".
     */
    public static void loadCircleAvatar(String url, Context c, CircleImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = url.startsWith("fs:") ? url.replace("fs:", baseUrl) : url;
        } else url = baseUrl;

        // The placeholder and error image set here replace the horizontal ones set inside
        // loadHorizontalImage, because a later call on the builder overrides an earlier one.
        // centerCrop fills the view, and dontAnimate turns off the fade-in.
        loadHorizontalImage(c, url)
                .placeholder(R.mipmap.ic_home_head_loading)
                .error(R.mipmap.ic_home_head_loading)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    /**
     * When isAvatar is true the round avatar placeholder is used; otherwise the horizontal one.
     */
    public static void loadCircleAvatarStyled(String url, Context c, CircleImageView imageView,
                                              boolean isAvatar) {
        if (!TextUtils.isEmpty(url)) {
            url = url.startsWith("fs:") ? url.replace("fs:", baseUrl) : url;
        } else url = baseUrl;

        // isAvatar changes only the placeholder and error image. The url mapping, the crop and the
        // target are the same as in loadCircleAvatar.
        loadHorizontalImage(c, url)
                .placeholder(isAvatar ? R.mipmap.ic_home_head_loading : R.mipmap.loading_img_rectangle_hor)
                .error(isAvatar ? R.mipmap.ic_home_head_loading : R.mipmap.loading_img_rectangle_hor)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    public static DrawableRequestBuilder<File> loadFileImage(Context c, File file) {
        // The File goes straight to Glide with no baseUrl or "fs:" handling. The request is
        // returned unfinished, so the caller sets the target.
        return Glide.with(c)
                .load(file)
                .placeholder(R.mipmap.loading_img_rectangle_hor)
                .error(R.mipmap.loading_img_rectangle_hor);
    }

    /**
     * After the "fs:" mapping, the string is loaded as a url string, not wrapped in a File.
     */
    public static void loadImage(String url, Context c, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            url = url.startsWith("fs:") ? url.replace("fs:", baseUrl) : url;
        } else url = baseUrl;

        // Unlike the avatar loaders, this keeps the horizontal placeholder from
        // loadHorizontalImage. The image is cropped to fill the view, with no fade-in.
        loadHorizontalImage(c, url).dontAnimate()
                .centerCrop()
                .into(imageView);
    }
}
