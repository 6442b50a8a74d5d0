/*
 * Shows a paged two-column grid of goods for either a category or a tag, as chosen by the intent
 * extras. initViews reads tagId and isCat, hands the refresh layout and grid to the base list
 * activity, attaches the listeners and issues the first loadGoods. After that,
 * GoodsRefreshListener changes page and calls loadGoods again. Replies come back through the
 * GoodsView contract.
 */
package com.cysarex.app.c2c.ui.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.base.BaseListActivity;
import com.cysarex.app.c2c.ui.home.adapter.MoreGoodsAdapter;
import com.cysarex.app.c2c.ui.home.contract.GoodsContract;
import com.cysarex.app.c2c.ui.home.presenter.GoodsListPresenter;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.libcommon.divier.DividerGridItemDecoration;

import java.util.ArrayList;

public class MoreGoodsActivity extends BaseListActivity<GoodsListPresenter, MoreGoodsAdapter> implements GoodsContract.GoodsView {
    public static final String TITLE_KEY = "title";
    public static final String TAG_ID_KEY = "tag_id";
    public static final String IS_CAT_KEY = "is_cat";

    private int tagId;
    private boolean isCat;
    /**
     * The 1-based page to request next; GoodsRefreshListener resets or raises it before each
     * reload.
     */
    int page = 1;

    // category listings go through the goods search, tag listings through the tag query
    final void loadGoods() {
        if (isCat) {
            // For a category the search gets tagId as its category id and an empty name, with page
            // first in the argument order.
            presenter.searchGoods(page, tagId, "");
        } else {
            presenter.loadGoodsByTag(tagId, page);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_c2c_more_goods;
    }

    @Override
    public void initViews() {
        // With no extra the id falls back to 84, and isCat defaults to false, so an intent without
        // extras lists by tag.
        tagId = getIntent().getIntExtra(TAG_ID_KEY, 84);
        isCat = getIntent().getBooleanExtra(IS_CAT_KEY, false);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refresh_more_goods);
        refreshLayout.setRefreshHeader(new LogoRefreshHeader(this));
        refreshLayout.setRefreshFooter(new com.scwang.smartrefresh.layout.footer.ClassicsFooter(this));
        RecyclerView recyclerView = findViewById(R.id.rcv_more_goods);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this, R.drawable.dw_divider_trans_14));
        setRefreshLayout(refreshLayout);
        // The layout and list reach the base class before the touch and refresh listeners are
        // attached.
        setRecyclerView(recyclerView);
        recyclerView.addOnItemTouchListener(new GoodsItemClickListener(this));
        refreshLayout.setOnRefreshLoadmoreListener(new GoodsRefreshListener(this));
        // At this point page is still 1, so the first request fetches the first page.
        loadGoods();
    }

    @Override
    public void initListeners() {
        setToolbar(getIntent().getStringExtra(TITLE_KEY));
    }

    @Override
    protected MoreGoodsAdapter createAdapter() {
        return new MoreGoodsAdapter(new ArrayList<>());
    }

    @Override
    protected GoodsListPresenter createPresenter() {
        return new GoodsListPresenter(this, this);
    }
}
