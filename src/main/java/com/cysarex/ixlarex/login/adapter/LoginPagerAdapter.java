/*
 * Pager adapter over a list of login fragments. The list is kept, not copied, so getCount follows
 * its size, and getItem throws for a position outside it.
 */
package com.cysarex.ixlarex.login.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.cysarex.ixlarex.login.LoginFragment;

import java.util.List;

/**
 * The login tabs' pages, one LoginFragment per tab, in list order.
 */
public class LoginPagerAdapter extends FragmentPagerAdapter {
    private final List<LoginFragment> fragments;

    public LoginPagerAdapter(List<LoginFragment> fragments, FragmentManager fm) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
