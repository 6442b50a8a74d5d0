/*
 * Binds one store card in the more-stores list: the logo, the name, a follow button and a nested
 * three-column grid of the store's goods. The follow button's text and selected state both come
 * from has_collect, where 1 means followed. MoreStoreActivity.onCollected changes that field and
 * redraws the row, which runs this method again. The logo, name and follow button each get their
 * own listener built from the item.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.app.c2c.view.ShadowLayout;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;

import java.util.List;

public class MoreStoreAdapter extends BaseQuickAdapter<MoreStoreInfo.ResultBeanX.ResultBean, BaseViewHolder> {

    private DividerGridItemDecoration divider;

    public MoreStoreAdapter(@Nullable List<MoreStoreInfo.ResultBeanX.ResultBean> data) {
        super(R.layout.item_c2c_more_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoreStoreInfo.ResultBeanX.ResultBean item) {
        ShadowLayout shadowLayout = helper.getView(R.id.shadow_layout);
        ImageView logo = helper.getView(R.id.iv_more_store_logo);
        TextView name = helper.getView(R.id.tv_more_store_name);
        TextView collect = helper.getView(R.id.tv_more_store_collect);
        // The null check lets binding go on when the card has no shadow view; when it is there, it
        // is drawn with a software layer.
        if (shadowLayout != null) {
            shadowLayout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        GlideImageLoader.loadSquareImage(mContext, item.store_logo).into(logo);
        name.setText(item.store_name);
        helper.getView(R.id.tv_more_store_collect).setSelected(item.has_collect == 1);
        RecyclerView rcv = helper.getView(R.id.rcv_c2c_more_store_item);
        rcv.setLayoutManager(new GridLayoutManager(mContext, 3));
        // A new child adapter is set each time so that a recycled card shows this store's goods.
        rcv.setAdapter(new MoreStoreChildAdapter(item.goods_list));
        // Created once and shared by all cards; removing it before adding keeps a single copy on a
        // recycled grid.
        if (divider == null) {
            divider = new DividerGridItemDecoration(mContext, R.drawable.dw_divider_trans_30);
        }
        rcv.removeItemDecoration(divider);
        rcv.addItemDecoration(divider);
        logo.setOnClickListener(new MoreStoreDetailClickListener(this, item));
        name.setOnClickListener(new StoreDetailClickListener(this, item));
        // Any has_collect other than 1, including 0, shows the unfollowed label.
        collect.setText(item.has_collect == 1 ? "已关注" : "+关注");
        collect.setSelected(item.has_collect == 1);
        collect.setOnClickListener(new StoreCollectClickListener(this, item, helper));
    }
}
