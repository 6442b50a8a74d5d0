/*
 * Lists goods matching a keyword and an optional category in a two-column refreshable grid. The
 * keyword and category come from the SearchResultActivity intent, and loadData2 sends page, catId
 * and keyword to GoodsSearchPresenter. RefreshListener sets page back to 1 or increments it before
 * calling loadData2. A SearchEvent swaps in a new keyword and restarts at page 1.
 */
package com.cysarex.app.c2c.ui.search;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListFragment;
import com.cysarex.app.c2c.event.SearchEvent;
import com.cysarex.app.c2c.ui.search.adapter.GoodsResultAdapter;
import com.cysarex.app.c2c.ui.search.contract.GoodsSearchContract;
import com.cysarex.app.c2c.ui.search.presenter.GoodsSearchPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GoodsResultFragment extends BaseListFragment<GoodsSearchPresenter, GoodsResultAdapter> implements GoodsSearchContract.GoodsView {

    private String keyword;
    /**
     * Package-private so RefreshListener can change it. loadData2 sends whatever value it holds at
     * call time.
     */
    int page = 1;
    /**
     * Holds 0 when the intent carries no category id, and is passed to the presenter unchanged.
     */
    private int catId = 0;

    @Override
    public void init() {

        catId = activity.getIntent().getIntExtra(SearchResultActivity.EXTRA_CAT_ID, 0);
        keyword = activity.getIntent().getStringExtra(SearchResultActivity.EXTRA_KEYWORD);

        RecyclerView recyclerView = rootView.findViewById(R.id.rcv_c2c_search_goods);
        SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.refresh_c2c_search_goods);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(activity));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(activity));
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(activity, R.drawable.dw_divider_trans_14));

        setRefreshLayout(refreshLayout);
        setRecyclerView(recyclerView);

        refreshLayout.setOnRefreshLoadmoreListener(new RefreshListener(this));
        recyclerView.addOnItemTouchListener(new GoodsItemClickListener(this));
        // The first load runs at the end of init, once the views and listeners are in place.
        loadData2();
    }

    @Override
    protected GoodsResultAdapter createAdapter() {
        return new GoodsResultAdapter(new ArrayList<>());
    }

    @Override
    protected GoodsSearchPresenter createPresenter() {
        return new GoodsSearchPresenter(this, activity);
    }

    final void loadData2() {
        presenter.search(page, catId, keyword);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c2c_search_goods_result;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void searchStore(SearchEvent e) {
        // Reset before loading so the new keyword starts from its first page. catId is kept.
        page = 1;
        keyword = e.keyword;
        loadData2();
    }
}
