/*
 * Handles a tap on the home page's single advert. It builds a BannerJumper from the adapter's
 * context and the bean's advert link, then picks the jump by the bean's aType.
 */
package com.cysarex.app.c2c.ui.home.adapter;

import android.view.View;

import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.util.BannerJumper;

class AdvClickListener implements View.OnClickListener {
    final HomeAdapter adapter;
    final HomeInfo.HomeBean bean;

    AdvClickListener(HomeAdapter adapter, HomeInfo.HomeBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        BannerJumper bannerJumper = new BannerJumper(adapter.mContext, bean.getAdvLink());
        // aType 1 opens goods detail and 2 opens the goods list; any other value does nothing.
        if (bean.getaType() == 1) {
            bannerJumper.openGoodsDetail();
        } else if (bean.getaType() == 2) {
            bannerJumper.openGoodsList();
        }
    }
}
