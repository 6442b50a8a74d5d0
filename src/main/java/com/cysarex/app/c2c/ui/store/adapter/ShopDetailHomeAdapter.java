/*
 * Renders the store home sections by item type: type 0 binds the banner layout and opens the
 * coupon screen from its coupon button. Type 1 draws a goods section with a title, a nested
 * two-column grid and a "more" link to the store goods screen. Each bean's getItemType picks the
 * layout registered in the initializer block. One divider decoration is shared by every nested
 * grid. BannerImageLoader adapts slide beans to the banner library's ImageLoader.
 */
package com.cysarex.app.c2c.ui.store.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.StoreDetailHomeData;
import com.cysarex.app.c2c.info.StoreDetailHomeInfo;
import com.cysarex.app.c2c.ui.home.adapter.HomeStyleGoodsAdapter;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;
import com.youth.banner.loader.ImageLoader;

import java.util.List;

public class ShopDetailHomeAdapter extends BaseMultiItemQuickAdapter<StoreDetailHomeData.DataListBean, BaseViewHolder> {

    {
        // Runs as part of construction, so both types are registered before any row binds; an
        // unregistered type would have no layout.
        addItemType(0, R.layout.item_c2c_store_detail_home_banner);
        addItemType(1, R.layout.item_c2c_home_style_goods);
    }

    public ShopDetailHomeAdapter(List<StoreDetailHomeData.DataListBean> data) {
        super(data);
    }

    /**
     * Created on the first type 1 bind and reused for all nested grids.
     */
    private DividerGridItemDecoration divider;

    @Override
    protected void convert(BaseViewHolder helper, StoreDetailHomeData.DataListBean item) {
        switch (item.getItemType()) {
            case 0:
                helper.getView(R.id.iv_c2c_store_home_coupon).setOnClickListener(new GetCouponClickListener(this,item));
                break;
            case 1:
                // Hides the section title when the section has no goods.
                helper.setVisible(R.id.ll_c2c_home_style_goods_title,item.getGoodsList().size()>0);
                helper.setText(R.id.tv_c2c_home_style_goods_title, item.getTitle());
                RecyclerView recyclerView = helper.getView(R.id.rcv_c2c_home_style_goods);
                // A recycled row gets a fresh layout manager and adapter on each bind, so it never
                // shows the previous section's goods.
                recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                recyclerView.setAdapter(new HomeStyleGoodsAdapter(item.getGoodsList()));
                if (divider == null)
                    divider = new DividerGridItemDecoration(mContext, R.drawable.dw_divider_trans_14);
                // Removing first stops a recycled grid from stacking the same decoration again on
                // every bind, which would widen the spacing each time.
                recyclerView.removeItemDecoration(divider);
                recyclerView.addItemDecoration(divider);
                helper.getView(R.id.tv_c2c_home_style_goods_more).setOnClickListener(new StoreGoodsClickListener(this,item));
                break;
            // Unknown types bind nothing and keep their layout as inflated.
            default:
                break;
        }
    }

    final class BannerImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            try {
                // The banner path must be a slide bean; anything else throws here, is caught and
                // printed, and leaves the image empty.
                StoreDetailHomeInfo.ResultBean.SildeListBean sildeListBean = (StoreDetailHomeInfo.ResultBean.SildeListBean) path;
                GlideImageLoader.loadHorizontalImage(mContext, sildeListBean.getSildeImg()).into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
