/*
 * Fills a grid of leaf categories, each showing its name, a square image and a click target that
 * opens the goods list for that category. CategoryDetailAdapter creates one of these for each
 * section.
 */
package com.cysarex.app.c2c.ui.category.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CategoryDataInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;

public class CategoryChildAdapter extends BaseQuickAdapter<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX.ChildrenBean, BaseViewHolder> {

    public CategoryChildAdapter(@Nullable List<CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX.ChildrenBean> data) {
        super(R.layout.item_c2c_home_style_category_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataInfo.ResultBean.CatTreeBean.ChildrenBeanX.ChildrenBean item) {
        // An empty or null name falls back to the placeholder text.
        String cat_name = TextUtils.isEmpty(item.getCat_name()) ? "未命名" : item.getCat_name();
        helper.setText(R.id.tv_c2c_home_style_category_name, cat_name);

        ImageView iv_icon = helper.getView(R.id.iv_c2c_home_style_category_img);
        GlideImageLoader.loadSquareImage(mContext, item.getImage()).into(iv_icon);

        // A new listener is set on every bind, so a recycled cell opens the item it now shows, not
        // the one it showed before.
        helper.getView(R.id.ll_c2c_category_child_item).setOnClickListener(new ChildItemClickListener(this, item));
    }
}
