/*
 * Opens MoreGoodsActivity for a home goods section, sending its title and the tag id that
 * HomeDataCallback set for that section. Unlike the category launch, it sends no is_cat extra.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.ui.home.MoreGoodsActivity;

class MoreGoodsClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final HomeInfo.HomeBean bean;

    MoreGoodsClickListener(HomeAdapter adapter, HomeInfo.HomeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        adapter.mContext.startActivity(new Intent(adapter.mContext, MoreGoodsActivity.class).putExtra("title", bean.getTitle()).putExtra("tag_id", bean.getTag_id()));
    }
}
