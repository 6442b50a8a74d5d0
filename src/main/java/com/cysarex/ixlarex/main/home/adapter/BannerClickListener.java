/*
 * Handles a banner tap by looking up the tapped entry in the result bean's banner list. It copies
 * that entry's id, H5 URL, data type and name into a new BannerJumpInfo and hands it to
 * BannerJumper.
 */
package com.cysarex.ixlarex.main.home.adapter;

import com.cysarex.ixlarex.info.BannerJumpInfo;
import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.utils.BannerJumper;

/**
 * Banner点击事件
 */
class BannerClickListener implements com.youth.banner.listener.OnBannerListener {
    final HomeAdapter homeAdapter;
    final HomeInfo.ResultBean resultBean;

    BannerClickListener(HomeAdapter homeAdapter, HomeInfo.ResultBean resultBean) {
        this.homeAdapter = homeAdapter;
        this.resultBean = resultBean;
    }

    @Override
    public void OnBannerClick(int i) {
        // The index i is the banner position, so it must lie within the banner list the banner was
        // bound to, or get throws.
        HomeInfo.ResultBean.BannerListBean bannerListBean = resultBean.getBannerList().get(i);

        BannerJumpInfo bannerJumpInfo = new BannerJumpInfo();

        String data_id = bannerListBean.getData_id();
        String h5_url = bannerListBean.getH5_url();
        int data_type = bannerListBean.getData_type();
        String name = bannerListBean.getName();

        bannerJumpInfo.data_id = data_id;
        bannerJumpInfo.h5_url = h5_url;
        bannerJumpInfo.data_type = data_type;
        bannerJumpInfo.title = name;

        BannerJumper.jump(bannerJumpInfo);
    }
}
