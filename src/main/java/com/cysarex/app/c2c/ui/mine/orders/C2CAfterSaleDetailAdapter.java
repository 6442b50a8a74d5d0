/*
 * Binds each goods line of an after-sale record into a row that shows its image, name, price in
 * yuan, shipped quantity and returned quantity. A click on the row goes to a GoodsClickListener
 * built from this adapter and the row's item.
 */
package com.cysarex.app.c2c.ui.mine.orders;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.C2CAfterSaleDetailInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.util.TextFormatter;

import java.util.List;

public class C2CAfterSaleDetailAdapter extends
        BaseQuickAdapter<C2CAfterSaleDetailInfo.ResultBean.GoodsListBean,
                BaseViewHolder> {
    public C2CAfterSaleDetailAdapter(@Nullable List
                                             <C2CAfterSaleDetailInfo
                                                     .ResultBean
                                                     .GoodsListBean>
                                             data) {
        super(R.layout.item_c2c_after_sale_detail_goods, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, C2CAfterSaleDetailInfo
            .ResultBean.GoodsListBean item) {
        // getView returns a plain View here, so it is cast to ImageView for Glide's into.
        GlideImageLoader.loadSquareImage(mContext, item.getGoods_image())
                .into((ImageView) helper.getView(R.id.iv_order_goods_img));
        helper.setText(R.id.tv_order_goods_name, item.getGoods_name())
                .setText(R.id.tv_order_goods_price, TextFormatter
                        .formatYuan(item.getPrice()))
                .setText(R.id.tv_buy_num, "购买数量:  " + item.getShip_num())
                .setText(R.id.tv_return_num, "退货数量:  " + item
                        .getReturn_num());
        // A new listener is set on every bind, so a recycled row always refers to the item it
        // currently shows and never to the one it showed before.
        helper.getView(R.id.rl_single_goods).setOnClickListener
                (new GoodsClickListener(C2CAfterSaleDetailAdapter.this,item));

    }
}
