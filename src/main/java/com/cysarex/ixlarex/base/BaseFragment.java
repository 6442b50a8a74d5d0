/*
 * Base fragment that runs setup once its view exists and runs a first load once it is both created
 * and visible. onViewCreated registers with EventBus, calls init, marks the view ready and tries
 * the lazy load; setUserVisibleHint and onHiddenChanged record visibility and try again.
 * tryLazyLoad fires onLazyLoad at most once per instance, whichever event completes the condition
 * last. Messages and errors go through the host BaseActivity, and empty views reuse its
 * createEmptyView.
 */
package com.cysarex.ixlarex.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.utils.StatusBarUtils;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.mvp.BaseView;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * Base tab or page. onCreateView inflates the layout (subclasses bind it), init() runs once the
 * view exists, and onLazyLoad() runs once, when the fragment is first visible.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment implements BaseView {
    /**
     * Host activity cached in onCreateView; null before the view is created.
     */
    public AppCompatActivity activity;
    public P presenter;
    protected Toolbar toolbar;
    /**
     * Set before the fragment is added by a host that shows it at once.
     */
    public boolean userVisible;
    public int page = 1;
    public int nextPage = 2;
    public boolean dataLoaded;
    /**
     * True until the first onLazyLoad has run.
     */
    public boolean pendingLoad = true;
    private boolean viewReady;
    /**
     * Not reset in onDestroyView, so a recreated view runs init again but not onLazyLoad.
     */
    private boolean lazyLoaded;

    public abstract int getLayoutId();

    public abstract void init();

    protected void onLazyLoad() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (AppCompatActivity) getActivity();
        // Inflated unattached; the fragment manager adds the returned view to the container.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // the fragment has no @Subscribe method
        }
        // init runs before viewReady is set, so onLazyLoad always sees initialized views.
        init();
        viewReady = true;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint may arrive before onCreateView, for example from a ViewPager; it is stored and
        // the load waits for onViewCreated.
        userVisible = isVisibleToUser;
        tryLazyLoad();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment counts as becoming visible.
        userVisible = !hidden;
        tryLazyLoad();
    }

    private void tryLazyLoad() {
        // userVisible starts false, so a fragment that never gets a hint or a hide change loads
        // only if the host sets it. Example: a hint of true before the view exists does nothing;
        // onViewCreated then finds both flags true and loads; later hint changes find lazyLoaded
        // set and skip.
        if (viewReady && userVisible && !lazyLoaded) {
            lazyLoaded = true;
            pendingLoad = false;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so visibility changes while the view is gone cannot start a load.
        viewReady = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels every request tagged with the host activity object, including ones the activity
        // itself started.
        OkGo.getInstance().cancelTag(getActivity());
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    /**
     * The layout holds R.id.toolbar; it becomes the activity's action bar with this fragment's menu.
     */
    protected void setupToolbar(String title) {
        // getView is non-null only after onCreateView, so call this from init or later.
        toolbar = getView().findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        activity.setSupportActionBar(toolbar);
        // Lets this fragment add items to the menu of the action bar it just set.
        setHasOptionsMenu(true);
    }

    public void showMessage(String message) {
        // Does nothing when the host is not a BaseActivity; showError below behaves the same.
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showMessage(message);
        }
    }

    public void showError(Throwable throwable) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showError(throwable);
        }
    }

    @Override
    public void onError(Throwable e) {
        showError(e);
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        showError(e);
    }

    /**
     * Asks to confirm; yes calls onDialogEnter.
     */
    public void showCheckDialogWithContent(String content) {
        // Only the positive button has a hook; cancel just dismisses.
        new AlertDialog.Builder(activity)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDialogEnter();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    protected void onDialogEnter() {
    }

    public View getEmptyView(ViewGroup parent) {
        // Shares BaseActivity's sizing: full parent height once laid out, otherwise MATCH_PARENT.
        return BaseActivity.createEmptyView(activity, parent, Constants.EMPTY_TIPS_CONTENT, 0);
    }

    public View getEmptyViewWithText(RecyclerView recyclerView, String text) {
        return BaseActivity.createEmptyView(activity, recyclerView, text, 0);
    }

    public View getEmptyViewWithIcon(RecyclerView recyclerView, int mipmap) {
        return BaseActivity.createEmptyView(activity, recyclerView, Constants.EMPTY_TIPS_CONTENT, mipmap);
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(activity);
    }

    public boolean isKitKatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public void openActivity(Class<?> clazz) {
        startActivity(new Intent(activity, clazz));
    }

    public void openActivityForResult(Class<?> clazz, int requestCode) {
        startActivityForResult(new Intent(activity, clazz), requestCode);
    }

    public String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
