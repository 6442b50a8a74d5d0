/*
 * Base activity for paged lists. It follows the usual start-up order and also creates a
 * BaseQuickAdapter through createAdapter() right after the presenter. It implements PagedView so a
 * presenter can push pages into it. The subclass wires its views with setRefreshLayout and
 * setRecyclerView once the adapter exists, and the adapter shows a loading view until data or an
 * error arrives. onDataLoaded replaces or appends rows by page number and turns off load-more for
 * short pages. Each error path stops the spinners, switches to the error layout and shows a toast.
 */
package com.cysarex.app.c2c.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.app.c2c.R;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.util.ActivityUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseListActivity<K extends BasePresenter, V extends BaseQuickAdapter> extends AppCompatActivity implements PagedView {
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
     * One toast is reused, so a new message replaces the text on screen instead of stacking
     * toasts.
     */
    private Toast toast;
    protected Toolbar toolbar;
    /**
     * Custom view that clearData shows when it was given through the two-argument setRecyclerView;
     * while null, clearData falls back to layout_c2c_empty.
     */
    private View emptyView;

    private void registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard avoids registering the same subscriber twice, which EventBus
            // rejects.
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe
    public void onEventMainThread(MessageEvent event) {

    }

    @Override
    public void onLoadError(Throwable t, int currentPage) {
        // refreshLayout is null until setRefreshLayout is called, so the spinner steps are skipped
        // without it. adapter is used without a check and must already exist. currentPage is
        // ignored, so a failure on any page gets the same treatment.
        if (refreshLayout != null) {
            // Load-more is turned off before both spinners stop, so a failed page does not trigger
            // another automatic load-more.
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        adapter.setEmptyView(R.layout.layout_error);
        handleError(t);
    }

    protected void handleError(Throwable e) {
        showToast(ErrorHandler.errorMsg(e));
    }

    protected void showToast(String message) {

        if (!TextUtils.isEmpty(message)) {
            if (toast == null) {
                toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
            } else {
                toast.setText(message);
                toast.setDuration(Toast.LENGTH_SHORT);
            }
            toast.show();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        registerEventBus();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());
        PushAgent.getInstance(this).onAppStart();
        ActivityUtils.addActivity(this);
        presenter = createPresenter();
        // The adapter is created after the presenter but before initData, initListeners and
        // initViews, so setRecyclerView can be called from any of those hooks.
        adapter = createAdapter(); // 创建adapter
        initData(savedInstanceState);
        initListeners();
        initViews();
    }

    public abstract int getLayoutId();

    /**
     * 提供adapter
     *
     * @return
     */
    protected V createAdapter() {

        return null;
    }

    /**
     * 提供presenter
     *
     * @return
     */
    protected K createPresenter() {
        return null;
    }

    public void initData(Bundle savedInstanceState) {

    }

    public abstract void initViews();

    public void initListeners() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Cancels OkGo requests tagged with this activity before the presenter is released and the
        // adapter reference is dropped.
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
        //销毁时通知presenter进行释放
        if (presenter != null) {
            presenter.onDestory();
        }

        // The adapter reference is cleared, so the destroyed activity no longer holds the adapter
        // or its rows.
        adapter = null;
        ActivityUtils.removeActivity(this);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Needs R.id.toolbar and R.id.tv_toolbar_title in the inflated layout. The text goes into the
     * custom title view and the toolbar's own title is blanked. Any failure, such as a missing id,
     * is rethrown as IllegalStateException.
     */
    protected void setToolbar(String title) {
        try {

            toolbar = findViewById(R.id.toolbar);
            TextView textView = findViewById(R.id.tv_toolbar_title);
            textView.setText(title);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.mipmap.ic_home_back);
        } catch (Exception e) {
            throw new IllegalStateException("toolbar may be null");
        }
    }

    @Override
    public void onError(Throwable t) {
        // Same steps as onLoadError and onErrorLoadingList: stop the spinners and turn off
        // load-more, switch to the error layout, then show a toast.
        if (refreshLayout != null) {
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        adapter.setEmptyView(R.layout.layout_error);
        handleError(t);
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
        // Turns off load-more because an emptied list has nothing to page. The rows are cleared in
        // place and the adapter is notified, then the custom emptyView or the default
        // layout_c2c_empty is shown.
        if (refreshLayout != null) {
            refreshLayout.setLoadmoreFinished(true);
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadmore();
        }
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        if (emptyView == null) {
            adapter.setEmptyView(R.layout.layout_c2c_empty);
        } else {
            adapter.setEmptyView(emptyView);
        }

    }

    @Override
    public void onDataLoaded(List list, int currentPage) {
        // Page 1 means a fresh load, so it replaces all rows, while later pages append. For
        // example, page 1 with 10 rows replaces the list, and page 2 with 4 rows grows it to 14.
        if (currentPage == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        // 不足一页(10条)时视为没有更多数据
        if (refreshLayout != null) {
            // Load-more stays on only when the page holds at least 10 rows. For example, 10 keeps
            // it on, while 9 or 0 turns it off. list must not be null.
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
     * Binds the adapter to the list and starts with view_c2c_loading as the empty view, which
     * stays until onDataLoaded adds rows or clearData or an error swaps it.
     */
    protected void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        adapter.bindToRecyclerView(this.recyclerView);
        adapter.setEmptyView(R.layout.view_c2c_loading);
    }


    protected void setRecyclerView(RecyclerView recyclerView, View emptyView) {
        // Same as the one-argument form, but it also remembers emptyView for clearData; the
        // loading view is still shown first.
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        adapter.bindToRecyclerView(this.recyclerView);
        adapter.setEmptyView(R.layout.view_c2c_loading);
    }
}
