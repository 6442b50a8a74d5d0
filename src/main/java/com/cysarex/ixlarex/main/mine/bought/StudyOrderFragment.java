/*
 * Hosts three study-content lists, for types 1, 2 and 3, in a ViewPager with a TabLayout that
 * follows it. Views are bound in onCreateView and released in onDestroyView. init attaches a pager
 * adapter built from createFragments using the child fragment manager, so the pages belong to this
 * fragment.
 */
package com.cysarex.ixlarex.main.mine.bought;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.main.mine.bought.adapter.StudyPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习订单
 */
public class StudyOrderFragment extends BaseFragment {


    @BindView(R.id.tablayout)
    TabLayout mTablayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    Unbinder unbinder;

    private List<StudyContentFragment> createFragments() {
        List<StudyContentFragment> mFragments = new ArrayList<>();
        // i+1 gives types 1 to 3, matching TYPE_1 to TYPE_3 in StudyContentFragment, so type 0 is
        // never created here.
        for (int i=0;i<3;++i){
            mFragments.add(StudyContentFragment.newInstance(i+1));
        }
        return mFragments;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_study_order;
    }

    @Override
    public void init() {
        mViewPager.setAdapter(new StudyPagerAdapter(createFragments(),getChildFragmentManager()));
        // setupWithViewPager builds the tabs from the pager adapter's page titles, so the adapter
        // has to be set first.
        mTablayout.setupWithViewPager(mViewPager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this,mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
