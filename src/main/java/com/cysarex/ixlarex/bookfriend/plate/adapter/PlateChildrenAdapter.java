/*
 * Adapter that shows fixed plate titles and icons in the shared item layout. It picks both by the
 * row's layout position rather than by the bound String item.
 */
package com.cysarex.ixlarex.bookfriend.plate.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.view.CommonViewHolder;

import java.util.List;

public class PlateChildrenAdapter extends BaseQuickAdapter<String, CommonViewHolder> {
    /**
     * titles and icons run in parallel, so index i in each describes the same row. That limits the
     * data list to at most four entries.
     */
    private String[] titles = {"综合讨论", "读后感想", "购物心得", "资讯分享"};
    private int[] icons = {R.mipmap.ic_plate_kind1, R.mipmap.ic_plate_kind2, R.mipmap.ic_plate_kind3, R.mipmap.ic_plate_kind4};

    public PlateChildrenAdapter(@Nullable List<String> data) {
        super(R.layout.item_plate_children, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, String item) {
        helper.setText(R.id.tv_plate_name, titles[helper.getLayoutPosition()]);
        helper.setImageResource(R.id.circleIv, icons[helper.getLayoutPosition()]);
    }
}
