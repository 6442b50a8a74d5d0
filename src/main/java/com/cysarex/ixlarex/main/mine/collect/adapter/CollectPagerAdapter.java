/*
 * Serves a caller-supplied fragment list to a ViewPager, with page titles taken by position from a
 * fixed three-entry array.
 */
package com.cysarex.ixlarex.main.mine.collect.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.cysarex.ixlarex.main.mine.collect.CollectContentFragment;

import java.util.List;

public class CollectPagerAdapter extends FragmentPagerAdapter {
    private List<CollectContentFragment> fragments;
    /**
     * getPageTitle indexes this array directly, so asking the title of position 3 or later throws
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"视频","音频","电子书"};

    public CollectPagerAdapter(List<CollectContentFragment> fragments,FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    public void clear(){
        fragments.clear();
        // The list is the caller's own object, so it is emptied too. After this the field is null,
        // and getCount or getItem throw NullPointerException if the pager asks again.
        fragments=null;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {}

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }


}
