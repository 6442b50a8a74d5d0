/*
 * Parses a numeric id out of a banner URL and opens goods detail or a goods list with it, doing
 * nothing when no id can be read.
 */
package com.cysarex.app.c2c.util;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cysarex.app.c2c.ui.goods.GoodsDetailActivity;
import com.cysarex.app.c2c.ui.home.MoreGoodsActivity;

public class BannerJumper {
    private Context context;
    private String   url;

    public BannerJumper(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * For URLs containing goods_list the id is the text after the last "=", e.g.
     * "goods_list?id=12" gives 12; otherwise it lies between the last "-" and the last ".", e.g.
     * "goods-345.html" gives 345. Any failure, including a null url, misplaced separators or
     * non-digit text, yields -1, which both open methods treat as no target.
     */
    private int extractId() {
        int id = -1;
        try {
            String idStr;
            if (url.contains("goods_list")) {
                idStr = url.substring(url.lastIndexOf("=") + 1, url.length());
            } else {
                idStr = url.substring(url.lastIndexOf("-") + 1, url.lastIndexOf("."));
            }
            Log.e("BannerJump", "getId: " + idStr);
            id = Integer.parseInt(idStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }

    public void openGoodsDetail() {
        int id = extractId();
        if (id == -1) return;
        context.startActivity(new Intent(context, GoodsDetailActivity.class)
                .putExtra("goods_id", id));
    }

    public void openGoodsList() {
        int id = extractId();
        if (id == -1) return;
        context.startActivity(new Intent(context, MoreGoodsActivity.class)
                .putExtra("title", "商品列表")
                .putExtra("tag_id", id)
                .putExtra("is_cat", true));
    }
}
