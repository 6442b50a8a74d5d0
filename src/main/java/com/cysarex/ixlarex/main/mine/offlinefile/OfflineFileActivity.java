/*
 * Hosts two offline file tabs in a ViewPager. createFragments makes one fragment for lesson type 6
 * and one for lesson type 7. bindListeners builds the pager adapter and links the tab strip to the
 * pager. onDestroy releases the adapter once it has been built.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.main.mine.offlinefile.adapter.OfflinePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfflineFileActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    /**
     * Each call builds new fragment instances, and the tab order follows the add order.
     */
    private List<OffLineFragment> createFragments() {
        List<OffLineFragment> fragment = new ArrayList<OffLineFragment>();
        fragment.add(OffLineFragment.newInstance(6));
        fragment.add(OffLineFragment.newInstance(7));
        return fragment;
    }

    private OfflinePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
       super.onDestroy();
        // The null check covers the case where bindListeners never ran and no adapter was built.
        if (pagerAdapter!=null) pagerAdapter.release();

    }

    @Override
    public void bindListeners() {
        pagerAdapter=new OfflinePagerAdapter(createFragments(),getSupportFragmentManager());
        // The adapter must be set before setViewPager, because the tab strip builds its tabs from
        // the pager's adapter.
        mViewpager.setAdapter(pagerAdapter);
        mTablayout.setViewPager(mViewpager);
    }

    @Override
    public void initViews() {
        // Sets the toolbar title shown for this screen.
        setToolbar("离线文件");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_offline_file;
    }
}
