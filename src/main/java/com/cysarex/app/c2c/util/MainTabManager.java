/*
 * Keeps one fragment per main tab, indices 0 to 3, in fl_main_container and shows only the
 * selected one, hiding the previous one in the same transaction. Fragments are created lazily,
 * cached in a SparseArray and added with fixed tags, so after the activity is recreated
 * restoreFragments can refill the cache from the FragmentManager; without that call switchTab
 * would add new fragments next to the restored ones.
 */
package com.cysarex.app.c2c.util;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.util.SparseArray;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.category.CategoryFragment;
import com.cysarex.app.c2c.main.mine.MineFragment;
import com.cysarex.app.c2c.ui.cart.CartFragment;
import com.cysarex.app.c2c.ui.home.HomeFragment;

/**
 * Shows one of the four main tab fragments at a time, creating each on first use.
 */
public class MainTabManager {
    private final String TAG = MainTabManager.class.getSimpleName();
    private Context         context;
    private FragmentManager fragmentManager;
    private Fragment        currentFragment;

    public MainTabManager(FragmentManager fragmentManager, Context context) {
        this.fragmentManager = fragmentManager;
        this.context = context;
    }

    private final String tab1Tag = "main_tab_1";
    private final String tab2Tag = "main_tab_2";
    private final String tab3Tag = "main_tab_3";
    private final String tab4Tag = "main_tab_4";

    private SparseArray<Fragment> fragments = new SparseArray<>();

    /**
     * Looks each tag up again; a tab never shown yields null, which switchTab later treats as not
     * yet created. The index picks the fragment that the next switch will hide.
     */
    public void restoreFragments(int index) {
        fragments.put(0, fragmentManager.findFragmentByTag(tab1Tag));
        fragments.put(1, fragmentManager.findFragmentByTag(tab2Tag));
        fragments.put(2, fragmentManager.findFragmentByTag(tab3Tag));
        fragments.put(3, fragmentManager.findFragmentByTag(tab4Tag));
        currentFragment = fragments.get(index);
    }

    public void switchTab(int tabIndex) {
        if (fragmentManager == null) {
            Log.e(TAG, "FragmentManager can not be null");
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (currentFragment != null) {
            transaction.hide(currentFragment);
        }

        Fragment newFragment = fragments.get(tabIndex);
        // An index outside 0 to 3 matches no case, so null is cached and becomes current, leaving
        // every tab hidden.
        if (newFragment == null) {
            int id = R.id.fl_main_container;
            switch (tabIndex) {
                case 0:
                    newFragment = new HomeFragment();
                    transaction.add(id, newFragment, tab1Tag).show(newFragment);
                    break;
                case 1:
                    newFragment = new CategoryFragment();
                    transaction.add(id, newFragment, tab2Tag).show(newFragment);
                    break;
                case 2:
                    newFragment = new CartFragment();
                    transaction.add(id, newFragment, tab3Tag).show(newFragment);
                    break;
                case 3:
                    newFragment = new MineFragment();
                    transaction.add(id, newFragment, tab4Tag).show(newFragment);
                    break;
            }
            fragments.put(tabIndex, newFragment);
        } else {
            transaction.show(newFragment);
        }
        // commit() runs asynchronously, but currentFragment is updated at once so the next switch
        // hides the right fragment.
        transaction.commit();
        currentFragment = newFragment;
    }

    public static final String savePageKey = "save_page_key";

}
