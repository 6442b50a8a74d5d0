/*
 * Lists stores matching the search keyword in a vertical refreshable list. Unlike
 * GoodsResultFragment it keeps no page number. Both loadData and each SearchEvent send only a
 * keyword to StoreSearchPresenter. The keyword for loadData is read from the hosting
 * SearchResultActivity, so this fragment relies on being placed there.
 */
package com.cysarex.app.c2c.ui.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListFragment;
import com.cysarex.app.c2c.event.SearchEvent;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.app.c2c.ui.search.adapter.StoreResultAdapter;
import com.cysarex.app.c2c.ui.search.contract.StoreSearchContract;
import com.cysarex.app.c2c.ui.search.presenter.StoreSearchPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StoreResultFragment extends BaseListFragment<StoreSearchPresenter, StoreResultAdapter> implements StoreSearchContract.StoreView {

    @Override
    public void init() {
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_c2c_search_store);
        RecyclerView recyclerView = rootView.findViewById(R.id.rcv_c2c_search_store);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(activity));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(activity));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));

        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new StoreItemClickListener(this));
    }

    @Override
    protected void loadData() {
        if (MainActivity.shouldRefresh) {

        }

        // Casts the host to SearchResultActivity, which throws ClassCastException for any other
        // host. The keyword read here is the latest one stored by that activity's search().
        presenter.search(((SearchResultActivity) activity).keyword);
    }

    @Override
    protected StoreResultAdapter createAdapter() {
        return new StoreResultAdapter(new ArrayList<>());
    }

    @Override
    protected StoreSearchPresenter createPresenter() {
        return new StoreSearchPresenter(this, activity);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_search_store_result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchStore(SearchEvent e) {
        // Uses the event's keyword directly. SearchResultActivity stores the same value in its
        // keyword field before posting.
        presenter.search(e.keyword);
    }

}
