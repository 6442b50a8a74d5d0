/*
 * Serves the table-of-contents pages from the list it was given, which it holds without copying.
 * Each position indexes into that list and the page count is its size, so the list's order sets
 * the page order.
 */
package com.cysarex.base.book;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The two pages of the table of contents: chapters and notes.
 */
public class ElecBookPagerAdapter extends FragmentPagerAdapter {
    private final List<ElecBookTreeContentFragment> fragments;

    public ElecBookPagerAdapter(List<ElecBookTreeContentFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // position runs from 0 to getCount() - 1, so a list of two gives positions 0 and 1.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
