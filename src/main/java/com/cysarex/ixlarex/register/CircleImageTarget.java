package com.cysarex.ixlarex.register;

/**
 * desc   : 将加载完成的图片设置到圆形头像
 */

class CircleImageTarget extends com.bumptech.glide.h.b.j<com.bumptech.glide.d.d.b.b_2> {

    CircleImageTarget(Register2Activity activity) {
        this.activity = activity;
    }

    final Register2Activity activity;


    @Override
    public void a(com.bumptech.glide.d.d.b.b_2 glideDrawable,
                  com.bumptech.glide.h.a.c_2<? super com.bumptech.glide.d.d.b.b_2> glideAnimation) {
        // Shows the loaded drawable in the activity's mCircleIv, replacing any image set before.
        activity.mCircleIv.setImageDrawable(glideDrawable);
    }
}
