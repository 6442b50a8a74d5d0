/*
 * Hosts a three-tab pager shared by the browse-history and favourites screens, and the boolean
 * extra state chooses between them. initViews reads that extra into showHistory and sets the
 * toolbar title. bindListeners then builds one HistoryContentFragment per tab, passing showHistory
 * on, and wires the ViewPager to the SlidingTabLayout. Because createFragments reads showHistory,
 * initViews must run before bindListeners, and the pager adapter is released in onDestroy.
 */
package com.cysarex.ixlarex.main.mine.history;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.main.mine.history.adapter.HistoryPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的浏览 / 我的收藏界面
 */
public class HistoryActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;

    private HistoryPagerAdapter pagerAdapter;
    private boolean showHistory;

    /**
     * Tabs are created in a fixed order with ids 6, 7 and 4; the fragment uses the id both to
     * build its rows and to pick the detail screen opened on click.
     */
    private List<HistoryContentFragment> createFragments() {
        List<HistoryContentFragment> fragments = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            if (i == 0) {
                fragments.add(HistoryContentFragment.newInstance(6, showHistory));
            } else if (i == 1) {
                fragments.add(HistoryContentFragment.newInstance(7, showHistory));
            } else if (i == 2) {
                fragments.add(HistoryContentFragment.newInstance(4, showHistory));
            }
        }
        return fragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Still null if bindListeners never ran.
        if (pagerAdapter != null)
            pagerAdapter.release();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    public void initViews() {
        showHistory = getIntent().getBooleanExtra("state", false);
        if (showHistory)
            setToolbar(getString(R.string.see_history_title));
        else
            setToolbar("我的收藏");
    }

    @Override
    public void bindListeners() {
        pagerAdapter = new HistoryPagerAdapter(createFragments(), getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTablayout.setViewPager(mViewPager);
    }

}
