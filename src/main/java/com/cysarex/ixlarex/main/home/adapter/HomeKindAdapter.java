/*
 * Fills each entry of the category grid, which HomeAdapter shows five across, with a round icon
 * loaded from the entry's image and the entry's name.
 */
package com.cysarex.ixlarex.main.home.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.GlideImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class HomeKindAdapter extends BaseQuickAdapter<HomeInfo.ResultBean.MenuListBean, BaseViewHolder> {

    public HomeKindAdapter(@Nullable List<HomeInfo.ResultBean.MenuListBean> data) {
        super(R.layout.item_home_kind_children, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.ResultBean.MenuListBean item) {
        // The view is cast to CircleImageView, so item_home_kind_children must declare iv_kind_img
        // as that type or binding throws ClassCastException.
        GlideImageLoader.loadHeadImageSwitch(item.get_image(), mContext, (CircleImageView) helper.getView(R.id.iv_kind_img),false);
        helper.setText(R.id.tv_kind_text, item.getName());
    }
}
