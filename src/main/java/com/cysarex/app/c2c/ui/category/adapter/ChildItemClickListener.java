/*
 * Opens MoreGoodsActivity for one leaf category when its grid cell is tapped, passing the category
 * id, its name as the title and is_cat set to true.
 */
package com.cysarex.app.c2c.ui.category.adapter;

import android.content.Intent;
import android.view.View;

import com.cysarex.app.c2c.info.CategoryDataInfo;
import com.cysarex.app.c2c.ui.home.MoreGoodsActivity;

class ChildItemClickListener implements View.OnClickListener {
    final CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX.ChildrenBean bean;
    final CategoryChildAdapter adapter;

    ChildItemClickListener(CategoryChildAdapter adapter, CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX.ChildrenBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // The title uses the raw name, so an empty name is passed as it is rather than the
        // placeholder shown in the grid.
        adapter.mContext.startActivity(new Intent(adapter.mContext, MoreGoodsActivity.class).putExtra("tag_id", bean.getCat_id()).putExtra("title", bean.getCat_name()).putExtra("is_cat",
                true));
    }
}
