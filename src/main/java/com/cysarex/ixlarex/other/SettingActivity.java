/*
 * Settings screen for cache size and clearing, the push switch, update checks, the security page
 * and logout. bindListeners restores the switch from preferences, shows the cache size and version
 * name, and creates the SplashPresenterImpl whose checkUpdate result arrives in showUpdate. A
 * newer version code opens an update dialog, and onDialogActionlistener fills in that dialog's
 * views. Cache clearing runs in ClearCacheTask off the main thread and is cancelled in onDestroy.
 * Logout needs confirmation in a check dialog, whose confirm calls onCheckEnter and then a GET
 * request.
 */
package com.cysarex.ixlarex.other;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ixlarex.siso.com.libupdate.UpdateManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.UpdateInfo;
import com.cysarex.ixlarex.safe.SafeActivity;
import com.cysarex.ixlarex.splash.contract.SplashContract;
import com.cysarex.ixlarex.splash.presenter.SplashPresenterImpl;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.ixlarex.utils.glide.GlideCacheUtils;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.suke.widget.SwitchButton;
import com.umeng.message.PushAgent;

public class SettingActivity extends BaseActivity<SplashPresenterImpl> implements SwitchButton.OnCheckedChangeListener, SplashContract.SplashView,
        CommonDialog.Builder.OnDialogActionListener {

    @BindView(R.id.tv_setting_cache_size)
    TextView mTvSettingCacheSize;
    @BindView(R.id.btn_setting_push)
    SwitchButton mBtnSettingPush;
    @BindView(R.id.tv_setting_update)
    TextView mTvSettingUpdate;
    @BindView(R.id.ll_setting_update)
    LinearLayout mLlSettingUpdate;

    /**
     * Holds the most recently started clear task; onDestroy cancels only this one.
     */
    private ClearCacheTask cacheTask;

    CommonDialog updateDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setToolbar("设置");
    }

    @Override
    public void bindListeners() {
        restorePushState();
        mTvSettingCacheSize.setText(GlideCacheUtils.getInstance().getCacheSize());
        mBtnSettingPush.setOnCheckedChangeListener(this);
        mTvSettingUpdate.setText(AppUtils.getAppVersionName());

        // The presenter is created here, so update checks need bindListeners to have run first.
        presenter = new SplashPresenterImpl(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (cacheTask != null) {
            cacheTask.cancel(true);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @OnClick({R.id.ll_setting_cache, R.id.tv_setting_safe, R.id.ll_setting_push, R.id.ll_setting_update, R.id.btn_setting_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_setting_safe:
                startActivity(new Intent(activity, SafeActivity.class));
                break;
            case R.id.ll_setting_cache:
                clearCache();
                break;
            case R.id.ll_setting_update:
                // While UpdateManager reports an update in progress, no new check starts; a
                // message is shown instead.
                if (!UpdateManager.getInstance().isUpdating()) {
                    presenter.checkUpdate();
                } else {
                    showMessage("更新中");
                }
                break;
            case R.id.ll_setting_push:

                break;
            case R.id.btn_setting_exit:
                // Accepting this confirmation leads to onCheckEnter, which sends the logout
                // request.
                showCheckDialogWithContent("真的要退出登录吗?");
                break;
        }
    }

    private void showUpdateDialog(UpdateInfo updateInfo) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("content", updateInfo);

        // Any nonzero is_compel marks a forced update. The dialog is then not cancelable, and
        // onDialogActionlistener hides its close icon.
        boolean isCompel = updateInfo.getResult().getIs_compel() != 0;

        updateDialog = new CommonDialog.Builder()
                .setWidthMode(2)
                .setLayoutId(R.layout.dialog_update)
                .setCancelable2(!isCompel)
                .setOnDialogActionListener(this)
                .setWidthPercent(0.8f)
                .setArguments(arguments)
                .createDialog()
                .show(getFragmentManager());
    }

    @Override
    protected void onCheckEnter() {
        super.onCheckEnter();
        requestLogout();
    }

    private void restorePushState(){
        // Push counts as on when no value is stored, for example after LoginOrRegisterActivity has
        // cleared the preferences.
        boolean pushOpen=SPUtils.getInstance().getBoolean("push_state",true);
        mBtnSettingPush.setChecked(pushOpen);
    }

    private void clearCache() {
        // Compares the shown text with the exact string ClearCacheTask writes, and skips the work
        // when the cache already shows as empty.
        if (mTvSettingCacheSize.getText().toString().trim().equals("0.0KB")) {
            return;
        }

        // A new task is created on every click because an AsyncTask instance can be executed only
        // once.
        cacheTask = new ClearCacheTask();
        cacheTask.execute();
    }

    private void requestLogout(){
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/mall/appuser/quit.do")
                .tag(this))
                .execute(new LogoutCallback(this,this, BaseResultInfo.class));
    }

    /**
     * Inner class, so it reaches the activity's views and showMessage; onDestroy cancels it
     * through cacheTask.
     */
    class ClearCacheTask extends AsyncTask<Void, Void, Void> {

        @Override
        protected Void doInBackground(Void... voids) {
            // Runs on a background thread; onPostExecute then updates the label on the main
            // thread.
            GlideCacheUtils.getInstance().clearAllCache();
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // This must be the same literal that clearCache compares against to skip repeat
            // clears.
            mTvSettingCacheSize.setText("0.0KB");
            showMessage("清理缓存成功");
        }
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Sets the switch to the state it has just reported, then turns push on or off to match.
        mBtnSettingPush.setChecked(isChecked);
        updatePushState(isChecked);
    }

    private void updatePushState(final boolean open){
        PushAgent pushAgent=PushAgent.getInstance(activity);
        if (!open){
            // PushDisableCallback and PushEnableCallback receive this activity to handle the push
            // agent's result.
            pushAgent.disable(new PushDisableCallback(this));
        }else{
            pushAgent.enable(new PushEnableCallback(this));
        }
    }

    @Override
    public void onDialogActionlistener(View view, Bundle arguments, DialogFragment fragment) {
        TextView tv_check_title = view.findViewById(R.id.tv_check_title);
        TextView tv_check_size = view.findViewById(R.id.tv_check_size);

        TextView tv_update_content=view.findViewById(R.id.tv_update_content);

        Button btn_check_enter = view.findViewById(R.id.btn_check_enter);
        ImageView iv_check_exit = view.findViewById(R.id.iv_check_exit);

        UpdateInfo updateInfo = (UpdateInfo) arguments.getSerializable("content");
        UpdateInfo.ResultBean result = updateInfo.getResult();
        tv_check_title.setText("是否升级到" + result.getVersion_name() + "版本?");

        // filesize is treated as bytes and divided by 1024 twice; for example, 5242880 gives 5.0
        // before formatting and the MB suffix.
        String size = PriceFormatter.formatTwoDecimals(result.getFilesize() / 1024.0 / 1024) + "MB";
        tv_check_size.setText("新版本大小:" + size);

        tv_update_content.setText(result.getRevise_content());

        iv_check_exit.setOnClickListener(new DismissDialogClickListener(this));
        // The close icon shows only for optional updates (is_compel == 0), in line with the
        // cancelable setting in showUpdateDialog.
        iv_check_exit.setVisibility(result.getIs_compel() == 0 ? View.VISIBLE : View.GONE);
        btn_check_enter.setOnClickListener(new UpdateClickListener(this, updateInfo));
    }

    @Override
    public void showUpdate(UpdateInfo result) {
        // A null result, or one that arrives while an update is running, is dropped without any
        // message.
        if (result!=null&&!UpdateManager.getInstance().isUpdating()){
            // Only a server version code strictly greater than the installed one opens the dialog;
            // an equal code reports that the app is up to date.
            if (result.getResult().getVersion_code()>AppUtils.getAppVersionCode()){
                showUpdateDialog(result);
            }else{
                showMessage("当前已是最新版本");
            }
        }
    }
}
