/*
 * Hosts the c2c tabs behind a RadioGroup and tracks the selected tab index, which is saved across
 * recreation and restored through MainTabManager. Static lists cap how many goods-detail and
 * store-detail activities stay open, finishing the oldest one when a new one arrives. Other
 * screens can select a tab through selectFirstTab or registerEventBus, and WebViewActivity raises
 * shouldRefresh when it is destroyed.
 */
package com.cysarex.app.c2c.ui.main;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseActivity;
import com.cysarex.app.c2c.util.MainTabManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : c2c主活动activity
 */
public class MainActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Index of the shown tab, 0 to 3, kept in step with onCheckedChanged and saved under
     * "save_page_key".
     */
    private int currentPage = 0;

    /**
     * Static flag that WebViewActivity sets back to true in its onDestroy.
     */
    public static boolean shouldRefresh= true;

    private MainTabManager tabController;

    /**
     * Static list, shared across instances, holding at most two open goods-detail activities in
     * opening order.
     */
    public static List<Activity> goodsDetailActivities = new ArrayList<>();

    public static List<Activity> storeDetailActivities = new ArrayList<>();

    public static void addStoreDetailActivity(Activity activity) {
        // Keeps at most two entries: with [A, B] open, adding C finishes A, removes it and leaves
        // [B, C].
        if (storeDetailActivities.size() == 2) {
            storeDetailActivities.get(0).finish();
            storeDetailActivities.remove(0);
            storeDetailActivities.add(activity);
        } else {
            storeDetailActivities.add(activity);
        }
    }

    /**
     * Same two-entry cap as the store list: the oldest goods-detail activity is finished before
     * the new one is appended.
     */
    public static void addGoodsDetailActivity(Activity activity) {
        if (goodsDetailActivities.size() == 2) {
            goodsDetailActivities.get(0).finish();
            goodsDetailActivities.remove(0);
            goodsDetailActivities.add(activity);
        } else {
            goodsDetailActivities.add(activity);
        }
    }

    /**
     * Removes the given activity from the list; removing one that is not in the list leaves the
     * list unchanged.
     */
    public static void removeGoodsDetailActivity(Activity activity) {
        goodsDetailActivities.remove(activity);
        Log.e("MainAct", "destroyGoodsDetailActivity: " + goodsDetailActivities.size() );
    }

    public static void removeStoreDetailActivity(Activity activity) {
        storeDetailActivities.remove(activity);
        Log.e("MainAct", "destroyStoreDetailActivity: " + storeDetailActivities.size() );

    }

    /**
     * 选中第一个
     */
    public void selectFirstTab() {
        // Needs initData to have run first, since firstTab is assigned there.
        firstTab.setChecked(true);
    }

    private RadioButton firstTab;
    private RadioButton secondTab;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        tabController = new MainTabManager(getSupportFragmentManager(), MainActivity.this);
        RadioGroup rgMain = findViewById(R.id.rg_main);
        firstTab = findViewById(R.id.rbtn_1);
        // The listener is set before the first tab is checked, so that check calls
        // onCheckedChanged and shows tab 0.
        rgMain.setOnCheckedChangeListener(this);

        // On recreation the saved index is handed to restoreFragments instead of checking a
        // button, so switchTab is not called for the restored tab.
        if (savedInstanceState != null) {
            currentPage = savedInstanceState.getInt("save_page_key");
            tabController.restoreFragments(currentPage);
        } else {
            firstTab.setChecked(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_main;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int resId) {
        Log.e("MainAct", "onCheckedChanged: " );
        // Each button id maps to a tab index from 0 to 3; any other id leaves both the tab and
        // currentPage unchanged.
        if (resId == R.id.rbtn_1) {
            tabController.switchTab(0);
            currentPage = 0;
        } else if (resId == R.id.rbtn_2) {
            tabController.switchTab(1);
            currentPage = 1;
        } else if (resId == R.id.rbtn_3) {
            tabController.switchTab(2);
            currentPage = 2;
        } else if (resId == R.id.rbtn_4) {
            tabController.switchTab(3);
            currentPage = 3;
        }
    }

    /**
     * 保存当前选中的Tab
     *
     * @param outState
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initData reads this key back when savedInstanceState is not null.
        outState.putInt("save_page_key", currentPage);
    }

    @Override
    public void initViews() {
        secondTab = findViewById(R.id.rbtn_2);
    }

    public void registerEventBus() {
        // Despite its name, this only checks the second tab, which calls onCheckedChanged and
        // switches to tab 1; secondTab must already be set by initViews.
        secondTab.setChecked(true);
    }


}
