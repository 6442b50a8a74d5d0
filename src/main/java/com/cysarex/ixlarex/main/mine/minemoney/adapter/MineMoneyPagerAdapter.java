/*
 * Pages a fixed list of fragments through a FragmentStatePagerAdapter. The list is set at
 * construction, either directly or through the nested Builder, which collects fragments in order
 * and hands its own list to the adapter. The page count and page lookup both read that one list,
 * so page positions follow insertion order.
 */
package com.cysarex.ixlarex.main.mine.minemoney.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.cysarex.ixlarex.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MineMoneyPagerAdapter extends FragmentStatePagerAdapter {
    public MineMoneyPagerAdapter(FragmentManager fm, List<BaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    /**
     * Java runs field initializers before the constructor body, so this empty list is always
     * replaced by the constructor argument.
     */
    private List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int getCount() {
        // The count is read from the shared list, so adding to it later changes the page count on
        // the next query.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    /**
     * Fragments added here become pages in call order; build passes this same list instance, not a
     * copy.
     */
    public static class Builder {
        private final List<BaseFragment> fragments = new ArrayList<>();
        private FragmentManager fragmentManager;

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder addFragment(BaseFragment fragment) {
            fragments.add(fragment);
            return this;
        }


        public MineMoneyPagerAdapter build() {
            return new MineMoneyPagerAdapter(fragmentManager, this.fragments);
        }
    }
}
