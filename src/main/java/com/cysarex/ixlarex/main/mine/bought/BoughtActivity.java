/*
 * Shows the user's purchased orders in one content area, with a toolbar button that opens a grid
 * dialog for switching between order lists. initViews reads the gift_order extra, sets the title
 * and listens for menu clicks. bindListeners builds the dialog cells and their fragments, then
 * shows the first list. Picking a cell updates the shared selection flags, swaps the visible
 * fragment by hiding and showing, and closes the dialog.
 */
package com.cysarex.ixlarex.main.mine.bought;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.giftorder.GiftOrderFragment;
import com.cysarex.ixlarex.info.BoughtOrerDialogInfo;
import com.cysarex.ixlarex.main.mine.bought.adapter.BoughtOrderAdapter;
import com.cysarex.dialog.CommonDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 我购买的
 */

public class BoughtActivity extends BaseActivity implements CommonDialog.Builder.OnDialogActionListener, BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    /**
     * Holds the dialog from the last showTeamDialog call so onItemClick can dismiss it. It stays
     * null until the menu button is first pressed.
     */
    private CommonDialog dialog2;

    /**
     * Index in items of the cell marked selected. It starts at 0 to match initTabs, which marks
     * cell 0.
     */
    private int selectedPosition;
    private Fragment currentFragment;
    private boolean isGiftOrder;//是否为礼品券订单列表
    /**
     * Dialog cells, built once by initTabs. Each dialog opening wraps this same list, so the
     * isSelect flags carry over between openings.
     */
    private List<BoughtOrerDialogInfo.Data> items = new ArrayList<>();
    private String[] titles = new String[]{"学习订单","兑换记录","图书订单"};
    private Fragment[] mFragments = new Fragment[4];


    /**
     * Builds one cell and one fragment per title in the same order, so a cell's position indexes
     * both titles and mFragments. Index 0 gets the study orders page, and 1 and 2 get
     * GiftOrderFragment with false and true.
     */
    private void initTabs() {
        for (int i = 0; i < titles.length; i++) {
            BoughtOrerDialogInfo.Data mData = new BoughtOrerDialogInfo.Data();
            mData.id = i;
            mData.title = titles[i];
            if (i == 0) {
                mData.isSelect = true;
                mFragments[i] = new StudyOrderFragment();
            } else if (i == 3) {
                mFragments[i] = new NormalOrderFragment();
            } else if (i == 1) {
                mFragments[i] = GiftOrderFragment.newInstance(false);
            } else if (i == 2) {
                mFragments[i] = GiftOrderFragment.newInstance(true);
            }
            items.add(mData);
        }
    }

    private void showFirstFragment() {
        // Uses isGiftOrder, which initViews reads from the intent, to start on the gift list
        // instead of the study list.
        currentFragment = isGiftOrder ? mFragments[1] : mFragments[0];
        FragmentTransaction v4Trasition = getSupportFragmentManager().beginTransaction();
        v4Trasition.replace(R.id.fl_content, currentFragment);
        v4Trasition.commit();
    }

    private void showTeamDialog() {
        dialog2 = new CommonDialog.Builder()
                .setCancelable2(true)
                .setOnDialogActionListener(this)
                .setStyleType(2)
                .setWidthMode(1)
                .setLayoutId(R.layout.dialog_mine_team)
                .createDialog()
                .show(getFragmentManager());
    }

    /**
     * The title is set even when that position is already showing. Otherwise the old fragment is
     * hidden, and the new one is added on first use and shown after that, so each fragment keeps
     * its state across switches.
     */
    public void switchFragment(Fragment from, int position) {
        Fragment to = mFragments[position];
        toolbar.setTitle(titles[position]);
        if (currentFragment != to) {
            currentFragment = to;
            FragmentTransaction v4Trasition = getSupportFragmentManager().beginTransaction();
            if (!to.isAdded()) {
                v4Trasition.hide(from).add(R.id.fl_content, to, "order").commitAllowingStateLoss();
            } else {
                v4Trasition.hide(from).show(to).commitAllowingStateLoss();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // In gift order mode no menu is inflated, so the switch dialog can't be opened.
        if (isGiftOrder) return super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_right_icon, menu);
        menu.findItem(R.id.action_add).setTitle("切换").setIcon(R.mipmap.ic_limit_change);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDialogActionlistener(View view, Bundle savedInstanceState, DialogFragment dialogFragment) {
        // Called with the inflated dialog layout. Fills its recycler with a three-column grid over
        // items, and cell clicks come back to this activity.
        RecyclerView mRecycler = view.findViewById(R.id.recycler);
        mRecycler.setLayoutManager(new GridLayoutManager(activity,3));
        BoughtOrderAdapter mAdapter = new BoughtOrderAdapter(items);
        mAdapter.setOnItemClickListener(this);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BoughtOrderAdapter mAdapter = (BoughtOrderAdapter) adapter;
        // Tapping the current cell skips the switch but still closes the dialog. Example: with
        // selectedPosition 0, tapping 2 flags cell 2, clears cell 0, sets selectedPosition to 2
        // and shows mFragments[2].
        if (!mAdapter.getData().get(position).isSelect) {
            mAdapter.getData().get(position).isSelect = true;
            mAdapter.getData().get(selectedPosition).isSelect = false;
            selectedPosition = position;
            adapter.notifyDataSetChanged();
            switchFragment(currentFragment, selectedPosition);
        }
        DialogFragment mDialog2 = dialog2;
        if (mDialog2 != null) mDialog2.dismiss();
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        showTeamDialog();
        return false;
    }

    @Override
    public void bindListeners() {
        initTabs();
        showFirstFragment();
    }

    @Override
    public void initViews() {
        isGiftOrder = getIntent().getBooleanExtra("gift_order", false);
        setToolbar(isGiftOrder ? titles[1] : titles[0]);
        toolbar.setOnMenuItemClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bought;
    }
}
