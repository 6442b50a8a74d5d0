/*
 * Supplies the three tabs of the store detail screen: the titles array sets both the tab count and
 * the labels. getItem builds a new fragment for the home, all-goods and store-info tabs.
 */
package com.cysarex.app.c2c.ui.store.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cysarex.app.c2c.ui.store.StoreGoodsFragment;
import com.cysarex.app.c2c.ui.store.StoreHomeFragment;
import com.cysarex.app.c2c.ui.store.StoreInfoFragment;

public class StoreDetailPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Order must match getItem: index 0 home, 1 goods, 2 store info.
     */
    private String[] titles = new String[]{"店铺首页", "全部商品", "店铺详情"};

    public StoreDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls through to the store info fragment.
        if (position == 0)
            return new StoreHomeFragment();
        else if (position == 1)
            return new StoreGoodsFragment();
        else
            return new StoreInfoFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
