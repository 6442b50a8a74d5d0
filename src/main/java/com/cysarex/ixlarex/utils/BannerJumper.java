/*
 * Routes a banner to the screen its type names, launched from the app's current activity. jump
 * first parses the id, then picks the target by type: web opens a web view with the banner URL,
 * lesson and e-book types pass a login check first, and goods types open a detail page. Types with
 * no branch launch nothing.
 */
package com.cysarex.ixlarex.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.BannerJumpInfo;
import com.cysarex.ixlarex.lesson.LessonActivity;
import com.cysarex.ixlarex.main.elecbook.ElecBookDetailActivity;
import com.cysarex.ixlarex.other.WebViewActivity;

/**
 * 跳转到对应页面的工具类
 */
public class BannerJumper {
    private static final int TYPE_WEB = 0; // 网页
    private static final int TYPE_LESSON = 1;   // 课程
    private static final int TYPE_LESSON_ALT = 2;   // 课程
    private static final int TYPE_ELEC_BOOK = 3;    // 电子书
    private static final int TYPE_GOODS_PRIMARY = 4; // 商品
    private static final int TYPE_GOODS_ALT = 5;     // 商品
    /**
     * No branch in jump matches this value, so such banners open nothing.
     */
    private static final int TYPE_UNHANDLED = 6; // 跳转中未处理

    public static void jump(BannerJumpInfo info) {
        String dataID = info.data_id;
        int type = info.data_type;
        // An empty id stops every type, web included, before the URL is read.
        if (TextUtils.isEmpty(dataID)) {
            return;
        }
        // An id that is not a plain integer stops every jump except a web banner, which only
        // needs the URL.
        int id;
        try {
            id = Integer.parseInt(dataID);
        } catch (NumberFormatException e) {
            if (type != TYPE_WEB) {
                return;
            }
            // Set only so id is definitely assigned; the web branch never reads it.
            id = 0;
        }
        Activity activity = App.getInstance().getCurrentActivity();

        if (type == TYPE_WEB) {
            // 网页
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("is_show_toolbar", false);
            intent.putExtra("url", info.h5_url);
            activity.startActivity(intent);
        } else if (type == TYPE_LESSON || type == TYPE_LESSON_ALT) {
            // 跳转课程详情
            if (LoginUtils.requireLogin()) {
                Intent intent = new Intent(activity, LessonActivity.class);
                intent.putExtra("id", id);
                // The two lesson types map to different lesson-type extras: type 1 sends 6 and
                // type 2 sends 7.
                intent.putExtra(Constants.LESSON_TYPE, type == TYPE_LESSON ? 6 : 7);
                intent.putExtra("lesson_name", info.title);
                activity.startActivity(intent);
            }
        } else if (type == TYPE_ELEC_BOOK) {
            // 电子书
            if (LoginUtils.requireLogin()) {
                Intent intent = new Intent(activity, ElecBookDetailActivity.class);
                intent.putExtra("id", id);
                activity.startActivity(intent);
            }
        } else if (type == TYPE_GOODS_PRIMARY || type == TYPE_GOODS_ALT) {
            // 商品详情
            Intent intent = new Intent(activity, GoodsDetailActivity.class);
            intent.putExtra("id", id);
            // Type 4 sends gift_type 0 and type 5 sends 1.
            intent.putExtra("gift_type", type == TYPE_GOODS_PRIMARY ? 0 : 1);
            activity.startActivity(intent);
        }
    }
}
