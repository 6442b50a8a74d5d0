/*
 * Lists stores page by page and lets the user follow or unfollow each one. initViews hands the
 * refresh layout and list to the base list activity and requests page 1, and StoreRefreshListener
 * requests later pages. A follow tap goes through requestCollect, which saves the row position and
 * the current state before it calls the presenter. When the reply arrives, onCollected uses them
 * to flip has_collect and redraw that row.
 */
package com.cysarex.app.c2c.ui.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.app.c2c.ui.home.adapter.MoreStoreAdapter;
import com.cysarex.app.c2c.ui.home.contract.StoreContract;
import com.cysarex.app.c2c.ui.home.presenter.StorePresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;

import java.util.ArrayList;

public class MoreStoreActivity extends BaseListActivity<StorePresenter, MoreStoreAdapter> implements StoreContract.StoreView {
    public static final String TITLE_KEY = "title";

    private SmartRefreshLayout refreshLayout2;
    private RecyclerView recyclerView2;
    /**
     * The 1-based page number; StoreRefreshListener also changes it before it reloads.
     */
    int page = 1;

    /**
     * Holds the arguments of the latest requestCollect call until onCollected reads them. A second
     * call before the reply replaces them, so the reply then updates the newer row.
     */
    private int position;
    private int collectState;

    @Override
    public void onCollected(BaseInfo info) {
        showToast(info.message);
        // flip the follow state of the store at the clicked position
        MoreStoreInfo.ResultBeanX.ResultBean bean = adapter.getData().get(position);
        // Example: a request sent with state 0 sets 1, and any other state sets 0. The new value
        // comes from the state that was sent, not from the bean's current field.
        bean.has_collect = collectState == 0 ? 1 : 0;
        adapter.notifyItemChanged(position);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_more_store;
    }

    @Override
    public void initViews() {
        refreshLayout2 = findViewById(R.id.refresh_more_store);
        refreshLayout2.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout2.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        recyclerView2 = findViewById(R.id.rcv_more_store);
        recyclerView2.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        setRefreshLayout(refreshLayout2);
        setRecyclerView(recyclerView2);
        refreshLayout2.setOnRefreshLoadmoreListener(new StoreRefreshListener(this));
        presenter.loadStores(page);
    }

    @Override
    public void initListeners() {
        setToolbar(getIntent().getStringExtra(TITLE_KEY));
    }

    @Override
    protected MoreStoreAdapter createAdapter() {
        return new MoreStoreAdapter(new ArrayList<>());
    }

    @Override
    protected StorePresenter createPresenter() {
        return new StorePresenter(this, this);
    }

    /**
     * Saves position and state before the request because onCollected receives only the reply and
     * needs them to find and update the row.
     */
    public void requestCollect(int storeId, int state, int position) {
        this.position = position;
        this.collectState = state;
        presenter.collectStore(storeId, state);
    }
}
