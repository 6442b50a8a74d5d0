/*
 * Fills each store category row with the category name from its bean.
 */
package com.cysarex.app.c2c.ui.store.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.StoreCategoryInfo;

import java.util.List;

/**
 * 店铺商品分类
 */
public class StoreCategoryAdapter extends BaseQuickAdapter<StoreCategoryInfo.ResultBean.CatListBean, BaseViewHolder> {

    /**
     * The list may be null, as the annotation allows.
     */
    public StoreCategoryAdapter(@Nullable List<StoreCategoryInfo.ResultBean.CatListBean> data) {
        super(R.layout.item_c2c_store_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreCategoryInfo.ResultBean.CatListBean item) {
        helper.setText(R.id.tv_c2c_store_category, item.getStore_cat_name());
    }
}
