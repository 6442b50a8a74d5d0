/*
 * Adapter that draws each plate entry in the item_plate_children layout. It sets the entry's name
 * as text and loads its image into a circular view through GlideImageLoader.loadHeadImage.
 */
package com.cysarex.ixlarex.bookfriend.plate.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;
import com.cysarex.ixlarex.view.CommonViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class PlateAdapter extends BaseQuickAdapter<PlateInfo.ResultBean, CommonViewHolder> {


    /**
     * The annotation allows a null list. PlateFragment passes an empty list here and later swaps
     * in the real data with setNewData.
     */
    public PlateAdapter(@Nullable List<PlateInfo.ResultBean> data) {
        super(R.layout.item_plate_children, data);
    }

    @Override
    protected void convert(CommonViewHolder helper, PlateInfo.ResultBean item) {
        helper.setText(R.id.tv_plate_name, item.getName());
        final CircleImageView view = helper.getView(R.id.circleIv);
        GlideImageLoader.loadHeadImage(item.getImage(), mContext, view);
    }
}
