/*
 * Base fragment for paged lists. It combines the lazy-load visibility handling of BaseFragment
 * with a BaseQuickAdapter created in onCreateView right after the presenter, and implements
 * PagedView so a presenter can push pages. The subclass wires its views with setRefreshLayout and
 * setRecyclerView from init, where the adapter already exists. onDataLoaded replaces rows for page
 * 1, appends them for later pages, and turns off load-more for pages shorter than 10. Each error
 * path stops the refresh and load-more spinners, sets an empty view and shows a toast built by
 * ErrorHandler.errorMsg.
 */
package com.cysarex.app.c2c.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListFragment<K extends BasePresenter, V extends BaseQuickAdapter> extends Fragment implements PagedView {
    public View rootView;
    /**
     * 要使用presenter的ui 将其presenter设置为它的成员变量
     * 当前界面如果没有持有presenter 其为null
     */
    public K presenter;
    /**
     * adapter
     */
    public V adapter;
    /**
     * Set in onCreateView and used as the toast context, so showToast relies on onCreateView
     * having run.
     */
    public AppCompatActivity activity;
    private Toast toast;
    protected boolean isVisibleToUser;
    protected boolean isFirstLoad = true; // 是否是第一次加载
    protected boolean isViewCreated;
    /**
     * Custom view for clearData, set by the two-argument setRecyclerView; while null,
     * layout_c2c_empty is used.
     */
    private View emptyView;

    @Override
    public void onLoadError(Throwable t, int currentPage) {
        // refreshLayout may be null if setRefreshLayout was never called, so the spinner steps are
        // skipped; adapter is used unchecked and must exist.
        if (refreshLayout != null) {
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        // Unlike onError and onErrorLoadingList, a failed page load here shows layout_empty rather
        // than layout_error; currentPage is not consulted.
        adapter.setEmptyView(R.layout.layout_empty);
        handleError(t);
    }

    @Override
    public void onError(Throwable t) {
        if (refreshLayout != null) {
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        // A general error shows layout_error after the spinners stop and load-more is turned off.
        adapter.setEmptyView(R.layout.layout_error);
        handleError(t);
    }


    protected void handleError(Throwable e) {
        showToast(ErrorHandler.errorMsg(e));
    }

    protected void showToast(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (toast == null) {
                toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        }

    }

    /**
     * 加载数据
     * <p>
     * 当vp加载多个fragment的时候会提前加载  根据这个方法可以只加载相见到的页面 实现懒加载
     */
    protected void loadData() {
    }

    protected void lazyLoad() {
        // All three flags must hold. For example, setUserVisibleHint(true) before onCreateView
        // only records visibility, and onCreateView's own lazyLoad call then runs loadData.
        // isFirstLoad is cleared first, so later visibility changes do not load again.
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            isFirstLoad = false;
            loadData();
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            isVisibleToUser = true;
            onVisible();
        } else {
            isVisibleToUser = false;
            onInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint() is read after the super call has stored the new hint, so it carries
        // the same value as the parameter.
        if (getUserVisibleHint()) {
            this.isVisibleToUser = true;
            onVisible();
        } else {
            this.isVisibleToUser = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Clears the static MainActivity.shouldRefresh flag each time a derived fragment attaches.
        if (MainActivity.shouldRefresh) {
            MainActivity.shouldRefresh = false;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast requires an AppCompatActivity host; any other host throws ClassCastException.
        activity = (AppCompatActivity) getActivity();
        // onCreateView can run again for the same instance, and registration is only undone in
        // onDestroy, so this guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        initData(savedInstanceState);
        presenter = createPresenter();
        // The adapter is created before init, so setRecyclerView can be called from init; initData
        // runs earlier and sees both presenter and adapter still unset.
        adapter = createAdapter();
        init();
        // Set only after init has wired the list, so the lazyLoad call below cannot deliver data
        // before the adapter is bound.
        isViewCreated = true;
        lazyLoad();
        return rootView;
    }

    public abstract void init();

    /**
     * 提供presenter
     *
     * @return
     */
    protected K createPresenter() {
        return null;
    }

    /**
     * 提供adapter
     *
     * @return
     */
    protected V createAdapter() {
        return null;
    }


    public void initData(Bundle savedInstanceState) {
    }

    protected void onInvisible() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        //销毁时通知presenter进行释放

        if (presenter != null) {
            presenter.onDestory();
        }
    }

    public abstract int getLayoutId();


    @Subscribe
    public void onEventMainThread(MessageEvent event) {

    }

    @Override
    public void onErrorLoadingList(Throwable t) {
        if (refreshLayout != null) {
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        adapter.setEmptyView(R.layout.layout_error);
        handleError(t);
    }

    @Override
    public void onFinish() {

    }

    private RecyclerView recyclerView;

    @Override
    public void clearData() {
        if (refreshLayout != null) {
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (emptyView == null) {
            adapter.setEmptyView(R.layout.layout_c2c_empty);
        }else {
            adapter.setEmptyView(emptyView);
        }
    }

    @Override
    public void onDataLoaded(List list, int currentPage) {
        // Page 1 replaces the rows and later pages append. For example, page 1 with 10 rows is
        // followed by page 3 with 2 rows, and the 2 rows are appended.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // 不足一页(10条)时视为没有更多数据
        if (refreshLayout != null) {
            // Load-more stays on only for pages of 10 or more rows. In the example above, 2 rows
            // turns it off. list must not be null.
            refreshLayout.setLoadmoreFinished(!(list.size() >= 10));
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
    }

    private SmartRefreshLayout refreshLayout;

    protected void setRefreshLayout(SmartRefreshLayout refreshLayout) {
        this.refreshLayout = refreshLayout;
    }

    /**
     * Binds the adapter to the list and starts with view_c2c_loading until data, clearData or an
     * error replaces it.
     */
    protected void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        adapter.bindToRecyclerView(this.recyclerView);
        adapter.setEmptyView(R.layout.view_c2c_loading);
    }

    protected void setRecyclerView(RecyclerView recyclerView, View emptyView) {
        // Same as the one-argument form, but it also stores emptyView for later use by clearData.
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        adapter.bindToRecyclerView(this.recyclerView);
        adapter.setEmptyView(R.layout.view_c2c_loading);
    }
}
