/*
 * Supplies the three tabs of the goods detail pager. Each tab's page is a web content fragment
 * taken from the supplied list by position, and its title comes from the fixed titles array.
 */
package com.cysarex.ixlarex.goodsdetail.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysarex.ixlarex.goodsdetail.WebViewContentFragment;

import java.util.List;

public class GoodsDetailPagerAdapter extends FragmentPagerAdapter {

    private String[] titles = new String[]{"图书详情", "目录", "出版信息"};

    List<WebViewContentFragment> fragments;

    /**
     * The list must hold at least three fragments, since getCount always reports three pages.
     */
    public GoodsDetailPagerAdapter(FragmentManager fm, List<WebViewContentFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public int getCount() {
        // Fixed at three to match the titles array; a shorter fragments list makes getItem throw.
        return 3;
    }
}
