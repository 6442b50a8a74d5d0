/*
 * Handles a tap on one home category. The entry with id 0 calls registerEventBus on the hosting
 * MainActivity, while any other category opens MoreGoodsActivity for that id.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.ui.home.MoreGoodsActivity;
import com.cysarex.app.c2c.ui.main.MainActivity;

class CategoryClickListener implements View.OnClickListener {
    final HomeStyleCategoryAdapter adapter;
    final HomeDataInfo.ResultBean.CatListBean category;

    CategoryClickListener(HomeStyleCategoryAdapter adapter, HomeDataInfo.ResultBean.CatListBean category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        // Id 0 is the entry HomeDataCallback puts first in the list; this branch casts the
        // context, so it needs a MainActivity host.
        if (category.getCat_id() == 0) {//全部分类
            ((MainActivity) adapter.mContext).registerEventBus();
        } else {
            // Sends the category id under the same tag_id key that MoreGoodsClickListener uses for
            // tag ids; is_cat set to true is the only extra that sets this launch apart.
            adapter.mContext.startActivity(new Intent(adapter.mContext, MoreGoodsActivity.class).putExtra("tag_id", category.getCat_id()).putExtra("title", category.getName()).putExtra("is_cat", true));
        }
    }
}
