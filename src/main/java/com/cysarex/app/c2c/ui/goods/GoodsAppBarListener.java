/*
 * Swaps the detail toolbar's navigation icon as the app bar scrolls: the goods back icon while
 * expanded or in any other state, and the home back icon once fully collapsed. It writes to
 * GoodsDetailActivity's toolbar2, which initListeners assigns before registering this listener.
 */
package com.cysarex.app.c2c.ui.goods;

import android.support.design.widget.AppBarLayout;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.util.AppBarStateListener;

class GoodsAppBarListener extends AppBarStateListener {


    final GoodsDetailActivity activity;

    GoodsAppBarListener(GoodsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, ScrollState state) {
        if(state== ScrollState.EXPANDED){
            activity.toolbar2.setNavigationIcon(R.mipmap.ic_c2c_goods_back);
        }else if(state== ScrollState.COLLAPSED){
            activity.toolbar2.setNavigationIcon(R.mipmap.ic_home_back);

        }else {
            activity.toolbar2.setNavigationIcon(R.mipmap.ic_c2c_goods_back);

        }
    }
}
