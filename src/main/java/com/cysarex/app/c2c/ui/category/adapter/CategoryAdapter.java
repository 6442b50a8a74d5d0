/*
 * Lists top-level categories with one highlighted entry. The highlight lives in each item's
 * checked flag: setSelectedPosition moves it, and convert reads it to set the text's selected
 * state and its left drawable.
 */
package com.cysarex.app.c2c.ui.category.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.CategoryDataInfo;

import java.util.List;

/**
 * @描述 商品类型 adapter
 */
public class CategoryAdapter extends BaseQuickAdapter<CategoryDataInfo.ResultBean.CatTreeBean, BaseViewHolder> {

    /**
     * Index of the checked item, or -1 before any selection.
     */
    private int selectedPosition = -1;

    public CategoryAdapter(@Nullable List<CategoryDataInfo.ResultBean.CatTreeBean> data) {
        super(R.layout.item_c2c_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryDataInfo.ResultBean.CatTreeBean item) {
        TextView tv = helper.getView(R.id.tv_c2c_category_item_name);
        // An empty or null name shows the fixed placeholder text instead.
        tv.setText(TextUtils.isEmpty(item.getCat_name()) ? "未命名" : item.getCat_name());
        tv.setSelected(item.isChecked());
        tv.setCompoundDrawablesWithIntrinsicBounds(item.isChecked() ? R.drawable
                .shape_category_item_color_square : R.drawable.shape_category_item_color_square_normal, 0, 0, 0);
    }

    /**
     * Position must be a valid index into mData. Moving from 2 to 5 unchecks item 2, checks item 5
     * and redraws the whole list; picking the current position returns without a redraw.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition == position) {
            return;
        }

        if (selectedPosition != -1) {
            mData.get(selectedPosition).setChecked(false);
        }

        mData.get(position).setChecked(true);

        selectedPosition = position;
        notifyDataSetChanged();
    }
}
