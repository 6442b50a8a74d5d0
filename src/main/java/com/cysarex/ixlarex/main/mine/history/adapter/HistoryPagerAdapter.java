/*
 * Feeds the history content fragments to a ViewPager, one page per fragment, with tab titles taken
 * by position from a fixed three-entry array.
 */
package com.cysarex.ixlarex.main.mine.history.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysarex.ixlarex.main.mine.history.HistoryContentFragment;

import java.util.List;

/**
 * 历史记录页面适配器
 */

public class HistoryPagerAdapter extends FragmentPagerAdapter {

    private List<HistoryContentFragment> fragments ;
    /**
     * These titles are indexed by page position, so the fragment list holds at most three pages in
     * this order; a fourth page would make getPageTitle throw ArrayIndexOutOfBoundsException.
     */
    private String[] titles = new String[]{"视频","音频","电子书"};

    public HistoryPagerAdapter(List<HistoryContentFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Once released, fragments is null and getCount or getItem would throw NullPointerException,
     * so call this only after the pager stops using the adapter.
     */
    public void release(){
        fragments.clear();
        fragments = null;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {

        return titles[position];
    }

    /**
     * The super call is left out, so fragments paged away are not detached and keep their state.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      //页面不销毁

    }
}
