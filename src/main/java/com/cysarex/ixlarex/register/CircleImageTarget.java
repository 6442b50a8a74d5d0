/*
 * Glide target that puts each fully loaded drawable into Register2Activity's mCircleIv view; the
 * animation Glide passes with the result is not applied.
 */
package com.cysarex.ixlarex.register;

/**
 * desc   : 将加载完成的图片设置到圆形头像
 */

class CircleImageTarget extends com.bumptech.glide.request.target.SimpleTarget<com.bumptech.glide.load.resource.drawable.GlideDrawable> {

    CircleImageTarget(Register2Activity activity) {
        this.activity = activity;
    }

    /**
     * Read on every completed load, so mCircleIv must already be bound when the request finishes.
     */
    final Register2Activity activity;


    @Override
    public void onResourceReady(com.bumptech.glide.load.resource.drawable.GlideDrawable glideDrawable,
                  com.bumptech.glide.request.animation.GlideAnimation<? super com.bumptech.glide.load.resource.drawable.GlideDrawable> glideAnimation) {
        activity.mCircleIv.setImageDrawable(glideDrawable);
    }
}
