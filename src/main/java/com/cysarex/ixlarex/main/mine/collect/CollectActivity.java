/*
 * Favorites screen with a SlidingTabLayout over a ViewPager of three CollectContentFragment tabs,
 * built for the type ids 6, 7 and 4. ButterKnife binds the two views in onCreate. bindListeners
 * builds the pager adapter and links the tabs, so it needs both views already bound. onDestroy
 * clears the adapter if one was made.
 */
package com.cysarex.ixlarex.main.mine.collect;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.main.mine.collect.adapter.CollectPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 *      我的收藏
 */
public class CollectActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    SlidingTabLayout mTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    private CollectPagerAdapter pagerAdapter;


    /**
     *  创建Fragment
     */
    private List<CollectContentFragment> createFragments() {
        List<CollectContentFragment> fragments = new ArrayList<>();
        // Index 0, 1 and 2 map to the ids 6, 7 and 4. Each id reaches its fragment as tabid, which
        // it uses for loading and which decides the row type.
        for (int i = 0; i < 3; i++) {
            if(i == 0){
                fragments.add(CollectContentFragment.newInstance(6));
            }else if(i == 1){
                fragments.add(CollectContentFragment.newInstance(7));
            }else if(i ==2){
                fragments.add(CollectContentFragment.newInstance(4));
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
    public void initViews() {
        setToolbar("我的收藏");
    }

    @Override
    public void bindListeners() {


        // The order of the fragment list sets the tab order. The adapter is set before
        // setViewPager because the tab layout reads its tabs from the pager's adapter.
        pagerAdapter = new CollectPagerAdapter(createFragments(), getSupportFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTablayout.setViewPager(mViewPager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before bindListeners has created the
        // adapter.
        if(pagerAdapter != null){
            pagerAdapter.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collect;
    }
}
