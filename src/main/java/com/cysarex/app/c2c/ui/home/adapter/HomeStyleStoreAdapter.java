/*
 * Binds a store cell in the home feed's store grid with only the store name and logo. Taps are not
 * handled here, because HomeAdapter attaches a StoreItemClickListener to the whole nested grid
 * instead.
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


public class HomeStyleStoreAdapter extends BaseQuickAdapter<HomeDataInfo.ResultBean.StoreListBean, BaseViewHolder> {

    public HomeStyleStoreAdapter(@Nullable List<HomeDataInfo.ResultBean.StoreListBean> data) {
        super(R.layout.item_c2c_home_style_store_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeDataInfo.ResultBean.StoreListBean item) {
        helper.setText(R.id.tv_c2c_home_style_store_child_name, item.getStore_name());
        ImageView logo = helper.getView(R.id.iv_c2c_home_style_store_child_logo);
        // Uses the square loader, as the goods and category cells do.
        GlideImageLoader.loadSquareImage(mContext, item.getStore_logo()).into(logo);
    }
}
