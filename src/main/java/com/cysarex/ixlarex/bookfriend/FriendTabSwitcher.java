/*
 * Shows one fragment at a time in R.id.fl_main_container, keyed by tab position, and hides the
 * previous one instead of removing it so each page keeps its state. Fragments are created on first
 * show, tagged and cached in fragmentCache. After the host is recreated, restoreFragments refills
 * the cache from the FragmentManager by those tags. showMenu turns true once the tab-4 page is
 * created. After that, new pages receive true as their argument, and pages 0, 1 and 3 get
 * registerEventBus called each time they are shown again.
 */
package com.cysarex.ixlarex.bookfriend;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.bookfriend.book.BookFragment;
import com.cysarex.ixlarex.bookfriend.menu.BookMenuFragment;
import com.cysarex.ixlarex.bookfriend.plate.PlateFragment;
import com.cysarex.ixlarex.bookfriend.trends.TrendsFragment;

public class FriendTabSwitcher {
    private final String TAG = FriendTabSwitcher.class.getSimpleName();
    /**
     * 保存书的状态
     */
    public static final String KEY_SAVE_BOOK = "save_book_key";

    private FragmentManager fragmentManager;
    private Context context;
    private final String tagTab1 = "friend_tab_1";
    private final String tagTab2 = "friend_tab_2";
    private final String tagTab3 = "friend_tab_3";
    private final String tagTab4 = "friend_tab_4";
    private final String tagTab5 = "friend_tab_5";

    private BaseFragment currentFragment;

    /**
     * Maps position to fragment; showFragment only ever creates fragments for positions 0, 1, 3
     * and 4.
     */
    private SparseArray<BaseFragment> fragmentCache = new SparseArray<>();
    private boolean showMenu = false;

    public FriendTabSwitcher(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    /**
     * 恢复fragment引用
     */
    public void restoreFragments(int currentTabPosition) {
        // Positions map to the same tags showFragment uses when adding: 0 to tagTab1, 1 to
        // tagTab2, 3 to tagTab3 and 4 to tagTab4. A tag with no fragment stores null, so that
        // position is created afresh on its next show.
        fragmentCache.put(0, (BaseFragment) fragmentManager.findFragmentByTag(tagTab1));
        fragmentCache.put(1, (BaseFragment) fragmentManager.findFragmentByTag(tagTab2));
        fragmentCache.put(2, (BaseFragment) fragmentManager.findFragmentByTag(tagTab5));
        fragmentCache.put(3, (BaseFragment) fragmentManager.findFragmentByTag(tagTab3));
        fragmentCache.put(4, (BaseFragment) fragmentManager.findFragmentByTag(tagTab4));
        //当前页面
        currentFragment = fragmentCache.get(currentTabPosition);
    }


    public void showFragment(int position) {
        if (fragmentManager == null) {
            Log.e(TAG, "FragmentManager can not be null");
            return;
        }
        FragmentTransaction transition = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            // Hiding rather than removing keeps the old fragment's views and data for when it is
            // shown again.
            transition.hide(currentFragment);
        }
        BaseFragment fragment = fragmentCache.get(position);
        //需要支持的fragment位置
        if (fragment == null) {
            switch (position) {
                case 0:
                    fragment = TrendsFragment.newInstance(showMenu);
                    transition.add(R.id.fl_main_container, fragment, tagTab1).show(fragment);
                    break;
                case 1:
                    fragment = PlateFragment.newInstance(showMenu);
                    transition.add(R.id.fl_main_container, fragment, tagTab2).show(fragment);
                    break;
                case 3:
                    fragment = BookFragment.newInstance(showMenu);
                    transition.add(R.id.fl_main_container, fragment, tagTab3).show(fragment);
                    break;
                case 4:
                    fragment = BookMenuFragment.newInstance();
                    // Set after BookMenuFragment is built, so only pages created or shown again
                    // later see true.
                    showMenu = true;
                    transition.add(R.id.fl_main_container, fragment, tagTab4).show(fragment);
                    break;
            }
            fragment.userVisible = true;
            fragmentCache.put(position, fragment);

        } else {
            if (showMenu) {
                if (position == 0) {
                    ((TrendsFragment) fragment).registerEventBus();
                } else if (position == 1) {
                    ((PlateFragment) fragment).registerEventBus();
                } else if (position == 3) {
                    ((BookFragment) fragment).registerEventBus();
                }
            }

            transition.show(fragment);
        }
        // commitNow runs the transaction synchronously, so the fragment is already added and shown
        // when currentFragment moves to it.
        transition.commitNow();
        currentFragment = fragment;
    }
}
