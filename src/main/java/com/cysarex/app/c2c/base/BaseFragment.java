/*
 * Base fragment that inflates getLayoutId() in onCreateView, registers with EventBus, then runs
 * initData, createPresenter and init in that order before trying a lazy load. loadData waits until
 * the view exists and the fragment is visible. Visibility can come from setUserVisibleHint, as in
 * ViewPager paging, or from onHiddenChanged for show and hide. Errors reported through BaseView
 * become a centred toast built by ErrorHandler.errorMsg. onDestroy unregisters from EventBus and
 * lets the presenter release itself.
 */
package com.cysarex.app.c2c.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cysarex.app.c2c.ui.main.MainActivity;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.mvp.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements BaseView {
    public View rootView;
    /**
     * 要使用presenter的ui 将其presenter设置为它的成员变量
     * 当前界面如果没有持有presenter 其为null
     */
    protected T presenter;
    /**
     * Set in onCreateView and used as the toast context, so showToast relies on onCreateView
     * having run.
     */
    public AppCompatActivity activity;
    /**
     * One toast is reused, so a new message replaces the text on screen instead of stacking
     * toasts.
     */
    private Toast toast;
    /**
     * Updated by both setUserVisibleHint and onHiddenChanged; it is one of the three gates that
     * lazyLoad checks.
     */
    protected boolean isVisibleToUser;
    protected boolean isFirstLoad = true; // 是否是第一次加载
    protected boolean isViewCreated;

    @Override
    public void onErrorLoadingList(Throwable t) {

    }

    @Override
    public void onError(Throwable t) {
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
        // All three flags must hold. For example, if setUserVisibleHint(true) arrives before the
        // view exists, isViewCreated is false and nothing loads; the lazyLoad call at the end of
        // onCreateView then runs loadData. isFirstLoad is cleared before loadData, so later
        // visibility changes do not load again.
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
        // The cast requires the host to be an AppCompatActivity; any other host type throws
        // ClassCastException here.
        activity = (AppCompatActivity) getActivity();
        // onCreateView can run again for the same instance, and registration is only undone in
        // onDestroy, so the isRegistered guard prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rootView = inflater.inflate(getLayoutId(), container, false);
        // initData runs before createPresenter, so presenter is still null inside initData but is
        // available in init.
        initData(savedInstanceState);
        presenter = createPresenter();
        init();
        // Set only after init, so the lazyLoad call below cannot start loadData before init has
        // prepared the views.
        isViewCreated = true;
        lazyLoad();
        return rootView;
    }

    public abstract void init();

    /**
     * 提供presenter
     * @return
     */
    protected T createPresenter() {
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
}
