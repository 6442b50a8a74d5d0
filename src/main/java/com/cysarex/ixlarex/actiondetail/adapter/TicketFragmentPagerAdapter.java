/*
 * Serves a prebuilt list of TicketFragment pages to a ViewPager by position and titles each page
 * from a fixed three-entry array.
 */
package com.cysarex.ixlarex.actiondetail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.cysarex.ixlarex.actiondetail.TicketFragment;

import java.util.List;

public class TicketFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<TicketFragment> mFragments;
    /**
     * Titles are looked up by position, so the fragment list must not have more than three entries
     * or getPageTitle throws.
     */
    private String[] pageTitles = {"全部", "官方活动", "团队活动"};

    public List<TicketFragment> getFragments() {
        return mFragments;
    }

    public TicketFragmentPagerAdapter(List<TicketFragment> mFragments, FragmentManager fm) {
        super(fm);
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the same prebuilt instance each time; FragmentPagerAdapter calls this only when
        // it has no fragment for that position yet.
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pageTitles[position];
    }

    // Left empty so the pages are never destroyed
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }
}
