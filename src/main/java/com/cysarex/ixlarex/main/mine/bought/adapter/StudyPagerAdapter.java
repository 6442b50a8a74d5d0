/*
 * Feeds a ViewPager with a caller-supplied list of StudyContentFragment pages under three tabs
 * titled video, audio and e-book. The page count is fixed at three, and destroyItem does nothing.
 */
package com.cysarex.ixlarex.main.mine.bought.adapter;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentManager;
import android.view.ViewGroup;

import com.cysarex.ixlarex.main.mine.bought.StudyContentFragment;

import java.util.List;

public class StudyPagerAdapter extends FragmentPagerAdapter {
    private List<StudyContentFragment> fragments;

    public StudyPagerAdapter(List<StudyContentFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int pos) {
        return fragments.get(pos);
    }

    @Override
    public int getCount() {
        // The fixed count of 3 matches the titles array. A fragment list with fewer than three
        // entries makes getItem throw IndexOutOfBoundsException.
        return 3;
    }

    private String[] titles = new String[]{"视频","音频","电子书"};

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        // position indexes titles directly, so it must be 0, 1 or 2.
        return titles[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //我们要实现的就是每个位置的fragment自始至终即使滑动了都保持不销毁状态
    }

}
