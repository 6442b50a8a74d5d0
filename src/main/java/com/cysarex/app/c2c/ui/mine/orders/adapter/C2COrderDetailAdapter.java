/*
 * Lists the goods of a single order on the order-detail screen, with image, name, yuan price and
 * quantity. Each row carries a click handler that opens that goods' detail page.
 */
package com.cysarex.app.c2c.ui.mine.orders.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2COrderDetailInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

/**
 * 订单详情商品列表适配器
 */

public class C2COrderDetailAdapter extends BaseQuickAdapter<C2COrderDetailInfo.ResultBean.ItemListBean,BaseViewHolder> {


    public C2COrderDetailAdapter(@Nullable List<C2COrderDetailInfo.ResultBean.ItemListBean> data) {
        super(R.layout.item_c2c_order_detail_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final C2COrderDetailInfo.ResultBean.ItemListBean item) {
        ImageView img=helper.getView(R.id.iv_order_goods_img);
        GlideImageLoader.loadSquareImage(mContext,item.getImg()).into(img);

        helper.setText(R.id.tv_order_goods_name,item.getName());
        helper.setText(R.id.tv_order_goods_price, TextFormatter.formatYuan(item.getPrice()));
        helper.setText(R.id.tv_c2c_order_goods_num,"x"+item.getNum());
        // A new OrderGoodsClickListener bound to this row's item is attached on each bind, so a
        // recycled row opens the goods it currently shows, not the one it held before.
        helper.getView(R.id.rl_single_goods).setOnClickListener(new OrderGoodsClickListener(this,item));

    }
}
