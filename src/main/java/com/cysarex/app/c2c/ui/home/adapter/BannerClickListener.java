/*
 * Handles a tap on one page of the home banner. The clicked position picks an entry from the
 * bean's banner list, and that entry's url and atype decide where BannerJumper goes.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.util.BannerJumper;

class BannerClickListener implements com.youth.banner.listener.OnBannerListener {
    final HomeAdapter adapter;
    final HomeInfo.HomeBean bean;

    BannerClickListener(HomeAdapter adapter, HomeInfo.HomeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void OnBannerClick(int position) {
        // The position must be a valid index into getBannerList(), so the banner must show that
        // list in the same order.
        HomeDataInfo.ResultBean.TopAdvListBean bannerBean = bean.getBannerList().get(position);
        BannerJumper bannerJumper = new BannerJumper(adapter.mContext, bannerBean.getUrl());
        // Same dispatch as the single advert: 1 opens goods detail, 2 opens the goods list, and
        // anything else is ignored.
        if (bannerBean.getAtype() == 1) {
            bannerJumper.openGoodsDetail();
        } else if (bannerBean.getAtype() == 2) {
            bannerJumper.openGoodsList();
        }
    }
}
