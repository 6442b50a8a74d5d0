/*
 * Fills one cell per category in the home category grid with the name, an icon and a click
 * listener that receives the category. The icon comes either from a bundled resource or from the
 * category's logo URL, as chosen below.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;

public class HomeStyleCategoryAdapter extends BaseQuickAdapter<HomeDataInfo.ResultBean.CatListBean, BaseViewHolder> {

    public HomeStyleCategoryAdapter(@Nullable List<HomeDataInfo.ResultBean.CatListBean> data) {
        super(R.layout.item_c2c_home_style_category_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataInfo.ResultBean.CatListBean item) {
        ImageView iv = helper.getView(R.id.iv_c2c_home_style_category_img);
        helper.setText(R.id.tv_c2c_home_style_category_name, item.getName());

        // category id 0 is the "all" entry with a bundled icon
        if (item.getCat_id() == 0) {
            iv.setImageResource(R.mipmap.ic_c2c_home_category_all);
        } else {
            // Any non-zero id loads the logo URL with the square loader.
            GlideImageLoader.loadSquareImage(mContext, item.getLogo()).into(iv);
        }

        // A new listener is attached on each bind so that a recycled cell reports the category it
        // now shows.
        helper.getView(R.id.ll_c2c_category_child_item).setOnClickListener(new CategoryClickListener(this, item));
    }
}
