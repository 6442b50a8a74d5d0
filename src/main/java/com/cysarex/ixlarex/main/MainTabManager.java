/*
 * Keeps one fragment per bottom tab, at positions 0 to 4, in a SparseArray and switches between
 * them by hiding the current fragment and showing the target in one transaction. Each fragment is
 * created lazily on its first show and added under a fixed tag. After recreation, restoreFragments
 * can then find it again instead of adding a duplicate. release cuts all references; after that,
 * showFragment only logs and returns.
 */
package com.cysarex.ixlarex.main;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.main.elecbook.ElecBookFragment;
import com.cysarex.ixlarex.main.home.HomeFragment;
import com.cysarex.ixlarex.main.mine.user.MineFragment;
import com.cysarex.ixlarex.main.music.MusicOrVideoFragment;

/**
 * MainActivity底部导航栏管理者, 管理类每个子界面
 */
public class MainTabManager {
    private final String tag = MainTabManager.class.getSimpleName();

    private FragmentManager fragmentManager;

    private Context context;
    private BaseFragment currentFragment;

    public final static String SAVE_PAGE_KEY = "save_page_key";

    private final String tabTag1 = "main_tab_1";
    private final String tabTag2 = "main_tab_2";
    private final String tabTag3 = "main_tab_3";
    private final String tabTag4 = "main_tab_4";
    private final String tabTag5 = "main_tab_5";

    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    /**
     * Returns null for a tab whose fragment has not been created or restored yet.
     */
    public BaseFragment getFragment(int index) {
        return fragments.get(index);
    }

    public MainTabManager(FragmentManager fragmentManager, Context ctx) {
        this.fragmentManager = fragmentManager;
        this.context = ctx;
    }

    /**
     * Tabs never created before recreation come back as null entries, which showFragment treats as
     * not created. For example, if tabs 0 and 3 existed and savedIndex is 3, then only those two
     * are filled, and the ElecBookFragment becomes currentFragment so the next show hides it.
     */
    public void restoreFragments(int savedIndex) {
        fragments.put(0, (BaseFragment) fragmentManager.findFragmentByTag(tabTag1));
        fragments.put(1, (BaseFragment) fragmentManager.findFragmentByTag(tabTag2));
        fragments.put(2, (BaseFragment) fragmentManager.findFragmentByTag(tabTag3));
        fragments.put(3, (BaseFragment) fragmentManager.findFragmentByTag(tabTag4));
        fragments.put(4, (BaseFragment) fragmentManager.findFragmentByTag(tabTag5));

        currentFragment = fragments.get(savedIndex);
    }

    public void showFragment(int position) {
        if (null == fragmentManager) {
            Log.e(tag, "FragmentManager can not be null");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding instead of removing keeps each tab's fragment and its state alive between
        // switches.
        if (null != currentFragment) {
            transaction.hide(currentFragment);
        }
        BaseFragment willShow = fragments.get(position);
        if (willShow == null) {
            // Only positions 0 to 4 have a fragment to create here. Positions 1 and 2 share
            // MusicOrVideoFragment and differ only in the flag passed to it.
            switch (position) {
                default:
                    break;
                case 0:
                    willShow = HomeFragment.newInstance();
                    transaction.add(R.id.fl_main_container, willShow, tabTag1).show(willShow);
                    break;
                case 1:
                    willShow = MusicOrVideoFragment.newInstance(true);
                    transaction.add(R.id.fl_main_container, willShow, tabTag2).show(willShow);
                    break;
                case 2:
                    willShow = MusicOrVideoFragment.newInstance(false);
                    transaction.add(R.id.fl_main_container, willShow, tabTag3).show(willShow);
                    break;
                case 3:
                    willShow = ElecBookFragment.newInstance();
                    transaction.add(R.id.fl_main_container, willShow, tabTag4).show(willShow);
                    break;
                case 4:
                    willShow = MineFragment.newInstance();
                    transaction.add(R.id.fl_main_container, willShow, tabTag5).show(willShow);
                    break;
            }
            willShow.userVisible = true;
            // Cached so later visits take the show branch instead of adding again.
            fragments.put(position, willShow);
        } else {
            transaction.show(willShow);
        }
        // commitNow applies the change before returning, so currentFragment matches what is on
        // screen, and the tags are findable at once.
        transaction.commitNow();
        currentFragment = willShow;
    }

    public void release() {
        fragmentManager = null;
        fragments.clear();
        context = null;
        currentFragment = null;
    }
}
