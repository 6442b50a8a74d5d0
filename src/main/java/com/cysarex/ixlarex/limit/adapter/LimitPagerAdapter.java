/*
 * Feeds a list of lesson fragments and two tab titles to a ViewPager. Count and pages come from
 * the list, and titles come from the array by position.
 */
package com.cysarex.ixlarex.limit.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;

import com.cysarex.ixlarex.limit.LimitLessonFragment;

import java.util.List;

public class LimitPagerAdapter extends FragmentPagerAdapter {

    private List<LimitLessonFragment> mFragments;
    /**
     * Titles are looked up by page position, so a page at position 2 or higher would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] titles = {"抢购中", "即将开始"};

    public void releaseFragments() {
        // After this call getCount and getItem dereference a null list, so the pager must not
        // query this adapter again.
        mFragments = null;
    }


    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    public LimitPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public LimitPagerAdapter(List<LimitLessonFragment> fragments, FragmentManager fm) {
        super(fm);
        mFragments = fragments;
    }
}
