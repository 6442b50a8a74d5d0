/*
 * Base activity that fixes one start-up order for every screen. onCreate registers with the
 * default EventBus, locks portrait, reports app start to PushAgent, inflates getLayoutId() and
 * records the activity in ActivityUtils. It then asks the subclass for a presenter and calls
 * initData, initListeners and initViews in that order. Errors that arrive through BaseView become
 * a centred toast built by ErrorHandler.errorMsg. onDestroy undoes the setup, and onPause and
 * onResume forward to MobclickAgent.
 */
package com.cysarex.app.c2c.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import com.jaeger.library.StatusBarUtil;
import com.cysarex.app.c2c.R;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.mvp.BaseView;
import com.cysarex.libcommon.util.ActivityUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * 要使用presenter的ui 将其presenter设置为它的成员变量
     * 当前界面如果没有持有presenter 其为null
     */
    public T presenter;
    /**
     * One toast is reused, so a new message replaces the text of the toast on screen instead of
     * queuing another one.
     */
    private Toast toast;
    protected Toolbar toolbar;

    private void registerEventBus() {
        // The isRegistered check stops a repeat call from registering the same subscriber twice,
        // which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    @Subscribe
    public void onEventMainThread(MessageEvent event) {

    }


    public void showToast(String message) {

        // Null or empty messages are ignored, so an error whose text resolves to empty shows
        // nothing.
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
        PushAgent.getInstance(this).onAppStart();
        setContentView(getLayoutId());
        ActivityUtils.addActivity(this);
        // Created after setContentView and before the init hooks, so initData, initListeners and
        // initViews can already use presenter; it stays null unless createPresenter is overridden.
        presenter = createPresenter();
        initData(savedInstanceState);
        initListeners();
        initViews();
    }

    public abstract int getLayoutId();

    protected T createPresenter() {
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
        // Undoes the setup in reverse: it unregisters from EventBus, cancels OkGo requests tagged
        // with this activity, lets the presenter release itself, then removes the activity from
        // ActivityUtils.
        EventBus.getDefault().unregister(this);
        com.lzy.okgo.OkGo.getInstance().cancelTag(this);
        if (presenter != null) {
            presenter.onDestory();
        }
        ActivityUtils.removeActivity(this);
    }

    @Override
    public void onError(Throwable t) {
        handleError(t);
    }

    protected void handleError(Throwable e) {
        showToast(ErrorHandler.errorMsg(e));
    }

    /**
     * Left empty, so failures in list loading show no toast unless a subclass overrides this.
     */
    @Override
    public void onErrorLoadingList(Throwable t) {

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow arrives as android.R.id.home and is treated like the system
        // back key.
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
     * Needs a layout holding R.id.toolbar and R.id.tv_toolbar_title, so call it after
     * setContentView. The text goes into the custom title view while the toolbar's own title is
     * blanked to avoid showing two titles.
     */
    protected void setToolbar(String title) {
        try {

            toolbar = findViewById(R.id.toolbar);
            TextView textView=findViewById(R.id.tv_toolbar_title);
            textView .setText(title);
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.colorPrimary), 0);
            toolbar.setTitle("");
            setSupportActionBar(toolbar);
            toolbar.setNavigationIcon(R.mipmap.ic_home_back);
        } catch (Exception e) {
            // A failure while finding or styling the views, such as a missing id giving a null
            // view, surfaces as this IllegalStateException.
            throw new IllegalStateException("toolbar may be null");
        }
    }



}
