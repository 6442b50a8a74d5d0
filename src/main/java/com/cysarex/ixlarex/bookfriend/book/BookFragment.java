/*
 * Book list page of the book-friend section: a paged RecyclerView inside pull-to-refresh and a
 * StateLayout for loading, error and empty states. Views are bound in onCreateView, while the
 * presenter, adapter and listeners are set up in onLazyLoad, which also requests the first page.
 * Every load goes through presenter.loadBooks and comes back in showBooks or onError. page is the
 * page being requested and nextPage the one load-more asks for next; both fields live in
 * BaseFragment. Tapping a row opens GoodsDetailActivity, and the toolbar menu opens
 * SearchActivity.
 */
package com.cysarex.ixlarex.bookfriend.book;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.cysarex.app.c2c.view.LogoRefreshHeader;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseFragment;
import com.cysarex.ixlarex.bookfriend.book.adapter.BookListAdapter;
import com.cysarex.ixlarex.bookfriend.book.contract.BookListContract;
import com.cysarex.ixlarex.bookfriend.book.presenter.BookListPresenterImpl;
import com.cysarex.ixlarex.goodsdetail.GoodsDetailActivity;
import com.cysarex.ixlarex.info.BookDetailInfo;
import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.search.SearchActivity;

import java.util.ArrayList;

public class BookFragment extends BaseFragment<BookListPresenterImpl> implements BookListContract.BookListView
        , StateLayout.OnViewRefreshListener, OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemClickListener, Toolbar.OnMenuItemClickListener {

    @BindView(R.id.iv_bg)
    ImageView mIvBg;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.stateLayout)
    StateLayout mStateLayout;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    Unbinder unbinder;
    private BookListAdapter adapter;

    /**
     * The flag is stored under "show_menu" and read back in init.
     */
    public static BookFragment newInstance(boolean showMenu) {
        BookFragment fragment = new BookFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_menu", showMenu);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void showBooks(BookListInfo info) {
        BookListInfo.ResultBean result = info.getResult();
        mStateLayout.showContentView();
        // Page 1 means the first load or a pull-to-refresh, so it replaces the list; an empty
        // result shows the empty view and returns before loadMoreEnd.
        if (page == 1) {
            mSmartRefresh.finishRefresh();
            if (result.getData() == null || result.getData().size() == 0) {
                adapter.setNewData(new ArrayList<>());
                adapter.setEmptyView(getEmptyView(mRecycler));
                return;
            }
            adapter.setNewData(result.getData());
        } else {
            adapter.addData(result.getData());
            adapter.loadMoreComplete();
            // Only a successful append advances nextPage, so after a failure the next load-more
            // asks for the same page again.
            nextPage = nextPage + 1;
        }
        // Example: with total_page 3, after a refresh load-more requests page 2 and then page 3,
        // and page 3 ends load-more here. With total_page 1, a non-empty page 1 already ends it.
        if (page >= result.getTotal_page()) {
            adapter.loadMoreEnd();
        }

    }

    @Override
    public void refreshClick() {
        mStateLayout.showLoadingView();
        presenter.loadBooks(page, "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_friend_book;
    }

    @Override
    public void init() {
        setupToolbar(getString(R.string.book_friend_book_title));
        toolbar.setOnMenuItemClickListener(this);
        setHasOptionsMenu(true);
        // Arguments come from newInstance; when the flag is true, the top background is sized at
        // once rather than waiting for the switcher.
        if (getArguments().getBoolean("show_menu", false)) {
            registerEventBus();
        }
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        // The presenter and every listener are created here, so refresh, retry and load-more can
        // only run after this first lazy load.
        presenter = new BookListPresenterImpl(this);
        mStateLayout.setRefreshListener(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new BookListAdapter(new ArrayList<>());
        mRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this, mRecycler);
        mSmartRefresh.setOnRefreshListener(this);
        mSmartRefresh.setRefreshHeader(new LogoRefreshHeader(activity));
        presenter.loadBooks(page, "");

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_right_icon, menu);
        MenuItem add = menu.findItem(R.id.action_add);
        // Replaces the action_add icon with a search icon; onMenuItemClick treats any item the
        // same way.
        add.setIcon(R.mipmap.ic_video_search);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; calling unbind a second time would throw.
        unbinder.unbind();
    }

    @Override
    public void onError(Throwable res) {
        super.onError(res);
        // A failed first page shows the error view, whose retry calls refreshClick. A failed later
        // page marks load-more as failed while nextPage stays put.
        if (page == 1) {
            mSmartRefresh.finishRefresh();
            mStateLayout.showErrorView();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the row from this fragment's own adapter. The detail screen receives the id,
        // gift_type 1 and a BookDetailInfo built from the row's cover, remark, price and name.
        int gift_id = this.adapter.getData().get(position).getGift_id();
        String cover = this.adapter.getData().get(position).getCover();
        String remark = this.adapter.getData().get(position).getRemark();
        double price = this.adapter.getData().get(position).getPrice();
        String gift_name = this.adapter.getData().get(position).getGift_name();
        Intent intent = new Intent(activity, GoodsDetailActivity.class);
        ImageView read_img = view.findViewById(R.id.iv_read_img);
        intent.putExtra("gift_type", 1);
        intent.putExtra("id", gift_id);
        BookDetailInfo info = new BookDetailInfo();
        info.img = cover;
        info.content = remark;
        info.price = price;
        info.title = gift_name;
        intent.putExtra("content", info);
        startActivity(intent);
    }

    @Override
    public void onLoadMoreRequested() {
        page = nextPage;
        presenter.loadBooks(page, "");
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("state", 5);
        intent.putExtra("is_frome_home", false);
        startActivity(intent);
        // Returning false leaves the click unconsumed.
        return false;
    }


    /**
     * Sets the top background view's height to the status bar height on KitKat or above, and to 0
     * below it.
     */
    public void registerEventBus() {
        //需要设置透明状态
        int statusBarHeight = getStatusBarHeight();
        mIvBg.getLayoutParams().height = isKitKatOrAbove() ? statusBarHeight : 0;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Restarts paging: page 1 replaces the list in showBooks, and load-more then continues
        // from page 2.
        page = 1;
        nextPage = 2;
        presenter.loadBooks(page, "");
    }
}
