/*
 * Builds the home tab. init wires the toolbar back and search buttons to listeners that hold this
 * fragment, sets a vertical layout manager and the logo refresh header, and hands both views to
 * the base list fragment. It then starts the first load from HomePresenter. Refreshing goes
 * through HomeRefreshListener.
 */
package com.cysarex.app.c2c.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListFragment;
import com.cysarex.app.c2c.ui.home.adapter.HomeAdapter;
import com.cysarex.app.c2c.ui.home.contract.HomeContract;
import com.cysarex.app.c2c.ui.home.presenter.HomePresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

/**
 * Home tab: a vertical list of mixed sections from HomePresenter, always reloaded as a whole.
 */
public class HomeFragment extends BaseListFragment<HomePresenter, HomeAdapter> implements HomeContract.HomeView {
    @Override
    public void init() {
        rootView.findViewById(R.id.tv_c2c_home_toolbar_back).setOnClickListener(new BackClickListener(this));
        rootView.findViewById(R.id.tv_c2c_home_toolbar_search).setOnClickListener(new SearchClickListener(this));
        RecyclerView recyclerView = rootView.findViewById(R.id.rcv_c2c_home);
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_c2c_home);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(activity));
        // The layout manager is set before setRecyclerView, so the view already has it when the
        // base class receives it.
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);
        // Pull to refresh calls getData again, and there is no page counter on this screen.
        refreshLayout.setOnRefreshListener(new HomeRefreshListener(this));
        // This is called last, after the views and the refresh listener are set up. It runs every
        // time init runs, not only on a pull to refresh.
        presenter.getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_main_home;
    }

    @Override
    protected HomeAdapter createAdapter() {
        // The adapter starts with an empty list, so the list shows no rows until data is delivered
        // to it.
        return new HomeAdapter(new ArrayList<>());
    }

    @Override
    protected HomePresenter createPresenter() {
        // The presenter gets the host activity as its context, not the fragment.
        return new HomePresenter(this, activity);
    }

}
