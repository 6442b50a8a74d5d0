/*
 * Lists second-level categories as titled sections. Each section holds its own nested three-column
 * grid of leaf categories, driven by a CategoryChildAdapter over that section's children.
 */
package com.cysarex.app.c2c.ui.category.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CategoryDataInfo;

import java.util.List;

public class CategoryDetailAdapter extends BaseQuickAdapter<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX, BaseViewHolder> {

    public CategoryDetailAdapter(@Nullable List<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX> data) {
        super(R.layout.item_c2c_category_style_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX item) {
        String cat_name = TextUtils.isEmpty(item.getCat_name()) ? "未命名" : item.getCat_name();
        helper.setText(R.id.tv_c2c_category_detail_style_title, cat_name);
        RecyclerView rcv_categoryItem = helper.getView(R.id.rcv_c2c_category_detail_style_content);
        // A fresh layout manager and adapter are set on every bind, so a recycled row never keeps
        // the previous section's children; with seven children the grid shows rows of 3, 3 and 1.
        rcv_categoryItem.setLayoutManager(new GridLayoutManager(mContext, 3));
        CategoryChildAdapter adapter = new CategoryChildAdapter(item.getChildren());
        rcv_categoryItem.setAdapter(adapter);
    }
}
