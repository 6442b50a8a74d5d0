/*
 * Binds a goods cell in the more-goods grid. It reuses the home goods cell layout but loads the
 * small image instead of the big one. It sets no click handler, because MoreGoodsActivity
 * registers GoodsItemClickListener on the grid.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.GoodsListBean;
import com.cysarex.app.c2c.util.GlideImageLoader;

import java.util.List;


public class MoreGoodsAdapter extends BaseQuickAdapter<GoodsListBean, BaseViewHolder> {
    public MoreGoodsAdapter(@Nullable List<GoodsListBean> data) {
        super(R.layout.item_c2c_home_style_goods_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsListBean item) {
        ImageView iv = helper.getView(R.id.iv_c2c_home_goods_child_img);
        GlideImageLoader.loadSquareImage(mContext, item.getSmall()).into(iv);
        // The price follows the currency sign, so 12.5 shows as ￥12.5.
        helper.setText(R.id.tv_c2c_home_goods_child_name, item.getName()).setText(R.id.tv_c2c_home_goods_child_price, "￥" + item.getPrice());
    }
}
