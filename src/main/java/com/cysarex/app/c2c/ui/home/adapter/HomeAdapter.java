/*
 * Binds the home feed, a mixed list in which each HomeBean's item type picks one of five row
 * layouts: stores, goods, banner, categories or a single advert. The store, goods and category
 * rows each hold a nested grid with its own child adapter. Every row gets click listeners built
 * from this adapter and the bound item. Rows are recycled, so each bind resets the layout manager,
 * adapter, decoration and listeners on the reused views.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.util.GlideImageLoader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;
import com.youth.banner.Banner;

import java.util.List;

public class HomeAdapter extends BaseMultiItemQuickAdapter<HomeInfo.HomeBean, BaseViewHolder> {
    private DividerGridItemDecoration goodsDivider;
    private DividerGridItemDecoration storeDivider;

    public HomeAdapter(@Nullable List<HomeInfo.HomeBean> data) {
        super(data);
        // The type codes are 0 for stores, 1 for goods, 2 for the banner, 3 for categories and 4
        // for the single advert, and convert switches on the same codes.
        addItemType(2, R.layout.item_c2c_home_style_banner);
        addItemType(3, R.layout.item_c2c_home_style_category);
        addItemType(4, R.layout.item_c2c_home_style_single_adv);
        addItemType(0, R.layout.item_c2c_home_style_store);
        addItemType(1, R.layout.item_c2c_home_style_goods);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeInfo.HomeBean item) {
        if (item.getItemType() == 0) {
            helper.setText(R.id.tv_c2c_home_style_store_title, item.getTitle());
            RecyclerView rcv = helper.getView(R.id.rcv_c2c_home_style_store);
            // Three columns for stores. A new layout manager and child adapter are set on every
            // bind so that a recycled row shows this item's list.
            rcv.setLayoutManager(new GridLayoutManager(mContext, 3));
            rcv.setAdapter(new HomeStyleStoreAdapter(item.getStoreList()));
            if (storeDivider == null) {
                // Created on first use, then shared by every store row of this adapter.
                storeDivider = new DividerGridItemDecoration(mContext, R.drawable.dw_divider_trans_06);
            }
            // RecyclerView keeps duplicate decorations, so removing before adding leaves one copy
            // of this instance however often the row is rebound.
            rcv.removeItemDecoration(storeDivider);
            rcv.addItemDecoration(storeDivider);
            helper.getView(R.id.tv_c2c_home_style_store_more).setOnClickListener(new MoreStoreClickListener(this, item));
            // The listener of an earlier bind is dropped, so one tap opens the store once.
            StoreItemClickListener storeListener = new StoreItemClickListener(this, item);
            // The tag holds the listener stored by the previous bind of this view, and it is empty
            // on the first bind.
            rcv.removeOnItemTouchListener((RecyclerView.OnItemTouchListener) rcv.getTag(R.id.rcv_c2c_home_style_store));
            rcv.setTag(R.id.rcv_c2c_home_style_store, storeListener);
            rcv.addOnItemTouchListener(storeListener);
        } else if (item.getItemType() == 1) {
            helper.setText(R.id.tv_c2c_home_style_goods_title, item.getTitle());
            RecyclerView rcv = helper.getView(R.id.rcv_c2c_home_style_goods);
            // Two columns for goods. This follows the store branch with a different spacing
            // drawable and no touch listener, because each goods cell sets its own click listener
            // in HomeStyleGoodsAdapter.
            rcv.setLayoutManager(new GridLayoutManager(mContext, 2));
            rcv.setAdapter(new HomeStyleGoodsAdapter(item.getGoodsList()));
            if (goodsDivider == null) {
                goodsDivider = new DividerGridItemDecoration(mContext, R.drawable.dw_divider_trans_14);
            }
            rcv.removeItemDecoration(goodsDivider);
            rcv.addItemDecoration(goodsDivider);
            helper.getView(R.id.tv_c2c_home_style_goods_more).setOnClickListener(new MoreGoodsClickListener(this, item));
        } else if (item.getItemType() == 2) {
            Banner banner = helper.getView(R.id.banner_c2c_home_style_banner);
            banner.setImageLoader(new BannerImageLoader());
            // The banner items go to BannerImageLoader, which expects each one to be a
            // TopAdvListBean.
            banner.setImages(item.getBannerList());
            banner.start();
            banner.setOnBannerListener(new BannerClickListener(this, item));
        } else if (item.getItemType() == 3) {
            RecyclerView rcv = helper.getView(R.id.rcv_c2c_home_style_category);
            // Five categories per row; taps are handled inside HomeStyleCategoryAdapter.
            rcv.setLayoutManager(new GridLayoutManager(mContext, 5));
            rcv.setAdapter(new HomeStyleCategoryAdapter(item.getCategoryList()));
        } else if (item.getItemType() == 4) {
            ImageView iv = helper.getView(R.id.iv_c2c_home_single_adv_img);
            GlideImageLoader.loadHorizontalImage(mContext, item.getAdvImg()).into(iv);
            // A new listener is set on every bind, so a recycled advert row acts on its current
            // item.
            iv.setOnClickListener(new AdvClickListener(this, item));
        }
    }

    /**
     * Turns each banner entry into an image. Any failure, such as an entry of another type, is
     * printed and that slide's image is not loaded.
     */
    final class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object o, ImageView iv) {
            try {
                HomeDataInfo.ResultBean.TopAdvListBean bean = (HomeDataInfo.ResultBean.TopAdvListBean) o;
                GlideImageLoader.loadHorizontalImage(mContext, bean.getAtturl()).into(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
