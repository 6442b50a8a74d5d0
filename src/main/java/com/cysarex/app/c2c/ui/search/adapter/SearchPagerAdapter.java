/*
 * Supplies the two tabs of the search screen, goods first and stores second, creating a fresh
 * result fragment for each page. The titles array fixes the page count, so getCount, getItem and
 * getPageTitle must stay in step.
 */
package com.cysarex.app.c2c.ui.search.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cysarex.app.c2c.ui.search.GoodsResultFragment;
import com.cysarex.app.c2c.ui.search.StoreResultFragment;

public class SearchPagerAdapter extends FragmentStatePagerAdapter {

    private String[] titles={"搜商品","搜店铺"};

    public SearchPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 yields the store page, so a third title added to the array
        // would also show a store page.
        return position == 0 ? new GoodsResultFragment() : new StoreResultFragment();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
