/*
 * Base screen that sets up and tears down shared pieces around the subclass hooks. Subscribing to
 * EventBus is optional, and onDestroy unregisters only if registered, cancels the HTTP requests
 * tagged with this activity, then notifies the presenter. Start and finish transitions follow
 * enterAnimated and exitAnimated, and finish reports RESULT_OK when either result flag is set. The
 * dialog helpers call overridable hooks whose confirm paths end in onPay by default, and the
 * empty-list views come from createEmptyView, which BaseFragment also uses.
 */
package com.cysarex.ixlarex.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.utils.StatusBarUtils;
import com.cysarex.libcommon.httpcallback.ErrorHandler;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.mvp.BaseView;
import com.cysarex.libcommon.util.InputUtils;
import com.lzy.okgo.OkGo;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import butterknife.ButterKnife;

/**
 * Base screen. onCreate sets the layout, binds the views, then calls initData, initViews and
 * bindListeners in that order. Subclasses create their presenter themselves.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity implements BaseView {
    /**
     * Self reference assigned in onCreate; null before then.
     */
    public BaseActivity activity;
    public P presenter;
    protected Toolbar toolbar;
    /**
     * Page being loaded and the next page of paged lists.
     */
    public int page = 1;
    /**
     * Starts one ahead of page; nothing here advances either value.
     */
    public int nextPage = 2;
    /**
     * When set, finish() reports RESULT_OK to the caller.
     */
    public boolean finishWithResult;
    /**
     * exitAnimated governs the finish transition and enterAnimated the startActivity one; both
     * default to true.
     */
    public boolean exitAnimated = true;
    public boolean enterAnimated = true;
    /**
     * Set once the screen's data has loaded.
     */
    public boolean dataLoaded;
    public boolean fullScreen;
    /**
     * When set, finish() also reports RESULT_OK to the caller.
     */
    public boolean shareSucceeded;
    /**
     * A single Toast is reused, so a new message replaces the text on screen instead of queueing
     * another toast.
     */
    private Toast toast;

    public abstract int getLayoutId();

    public abstract void initViews();

    public abstract void bindListeners();

    public void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setContentView(getLayoutId());
        // Binding must follow setContentView, since ButterKnife looks up views in the inflated
        // layout.
        ButterKnife.bind(this);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // the screen has no @Subscribe method
        }
        // initData runs first, so initViews and bindListeners can use whatever data it prepared.
        initData(savedInstanceState);
        initViews();
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checked because registration in onCreate may have been skipped by the caught exception.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancels every OkGo request tagged with this activity object, so their callbacks do not
        // reach a destroyed screen.
        OkGo.getInstance().cancelTag(this);
        if (presenter != null) {
            presenter.onDestory();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // overridePendingTransition must directly follow the start call to apply; only this
        // one-argument overload adds it.
        if (enterAnimated) {
            overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
        }
    }

    @Override
    public void finish() {
        if (finishWithResult || shareSucceeded) {
            // The result must be set before super.finish for the caller to receive it; RESULT_OK
            // is set if either flag is true.
            setResult(RESULT_OK);
        }
        super.finish();
        if (exitAnimated) {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled by setToolbar acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The layout holds R.id.toolbar; a R.id.tv_toolbar_title in it takes the title instead of the bar.
     */
    protected void setToolbar(String title) {
        toolbar = findViewById(R.id.toolbar);
        TextView titleView = findViewById(R.id.tv_toolbar_title);
        if (titleView != null) {
            titleView.setText(title);
            // With a custom title view, the bar's own title is cleared so the text is not shown
            // twice.
            title = "";
        }
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    public void showMessage(String message) {
        // Null or empty messages show nothing, so callers may pass unchecked error text.
        if (TextUtils.isEmpty(message)) {
            return;
        }
        if (toast == null) {
            toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    public void showError(Throwable throwable) {
        // ErrorHandler turns the throwable into the message text that is shown.
        showMessage(ErrorHandler.errorMsg(throwable));
    }

    @Override
    public void onError(Throwable e) {
        showError(e);
    }

    @Override
    public void onErrorLoadingList(Throwable e) {
        showError(e);
    }

    public View getDefaultEmptyView(RecyclerView recyclerView) {
        return getEmptyViewWithText(recyclerView, Constants.EMPTY_TIPS_CONTENT);
    }

    public View getEmptyViewWithText(RecyclerView recyclerView, String text) {
        return createEmptyView(this, recyclerView, text, 0);
    }

    public View createEmptyViewWithIcon(RecyclerView recyclerView, int mipmap) {
        return createEmptyView(this, recyclerView, Constants.EMPTY_TIPS_CONTENT, mipmap);
    }

    /**
     * Static and package-visible so BaseFragment builds its empty views the same way.
     */
    static View createEmptyView(Context context, ViewGroup parent, String text, int icon) {
        TextView view = new TextView(context);
        // The height matches the parent once it is laid out, for example 800 px for an 800 px
        // list, and falls back to MATCH_PARENT while the parent height is still 0.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        // An icon of 0 sets no top drawable, so text-only empty views pass 0.
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        return view;
    }

    /**
     * Asks to confirm; yes calls onCheckEnter, no calls onCheckCancel.
     */
    public void showCheckDialogWithContent(String content) {
        new AlertDialog.Builder(this)
                .setMessage(content)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCheckEnter();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onCheckCancel();
                    }
                })
                .show();
    }

    /**
     * Shows an error that must be acknowledged; the button calls onDialogConfirm.
     */
    public void showErrorDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onDialogConfirm();
                    }
                })
                .show();
    }

    /**
     * The membership has run out: offers the renewal screen.
     */
    public void showRenewDialog(String message) {
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton("去续费", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The renewal screen is named by a string, so a renamed or moved class
                        // fails only when the button is tapped; the start also goes through the
                        // animated startActivity above.
                        startActivity(new Intent().setComponent(new ComponentName(BaseActivity.this,
                                "com.cysarex.ixlarex.main.mine.renew.RenewActivity")));
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * Confirm of showCheckDialogWithContent; by default the confirmed action is onPay.
     */
    protected void onCheckEnter() {
        // Overriding onCheckEnter or onDialogConfirm changes only that path; otherwise both end in
        // onPay.
        onPay();
    }

    public void onCheckCancel() {
    }

    /**
     * Confirm of showErrorDialog; by default the confirmed action is onPay.
     */
    protected void onDialogConfirm() {
        onPay();
    }

    /**
     * Empty by default; screens with a payment step override it.
     */
    protected void onPay() {
    }

    public void showKeyboard(EditText editText) {
        InputUtils.openInput(editText);
    }

    public String nullToEmpty(String text) {
        // Maps null to an empty string; any other value is returned as is.
        return text == null ? "" : text;
    }

    public int getStatusBarHeight() {
        return StatusBarUtils.getStatusBarHeight(this);
    }

}
