/*
 * Supplies the offline screen's ViewPager with the fragments it was given and titles them from a
 * fixed two-entry array.
 */
package com.cysarex.ixlarex.main.mine.offlinefile.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysarex.ixlarex.main.mine.offlinefile.OffLineFragment;

import java.util.List;

/**
 * 离线文件页面适配器: the video page, then the audio page.
 */
public class OfflinePagerAdapter extends FragmentPagerAdapter {

    private List<OffLineFragment> fragments;
    /**
     * Titles pair with fragments by index, so the list must hold at most two pages, with video
     * first, or getPageTitle goes out of bounds.
     */
    private String[] titles = new String[]{"视频", "音频"};

    public OfflinePagerAdapter(List<OffLineFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    /** Drops the pages; the adapter is not used afterwards. */
    public void release() {
        // The field is the caller's own list, not a copy, so this empties that list too.
        fragments.clear();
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
}
