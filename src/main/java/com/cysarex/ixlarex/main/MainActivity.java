/*
 * Hosts the five bottom tabs and the in-app update prompt. A RadioGroup drives tab changes through
 * onCheckedChanged into selectTab, which asks MainTabManager to swap fragments. The selected index
 * is saved across recreation and restored through the manager. A SplashPresenterImpl checks for
 * updates, and showUpdate opens a single update dialog whose views are filled in
 * onDialogActionlistener. The two click listeners then dismiss it or start the download. The back
 * key sends the task to the background instead of finishing.
 */
package com.cysarex.ixlarex.main;

import android.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.AppUtils;
import com.jaeger.library.StatusBarUtil;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.UpdateInfo;
import com.cysarex.ixlarex.splash.contract.SplashContract;
import com.cysarex.ixlarex.splash.presenter.SplashPresenterImpl;
import com.cysarex.ixlarex.utils.PriceFormatter;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.lib.music_float.MusicPlayerControl;
import com.cysarex.libcommon.util.ActivityUtils;

public class MainActivity extends BaseActivity<SplashPresenterImpl> implements
        RadioGroup.OnCheckedChangeListener,
        SplashContract.SplashView,
        CommonDialog.Builder.OnDialogActionListener {

    /**
     * Equals this class's fully qualified name and is passed to
     * ActivityUtils.finishAllActivityElse in onNewIntent, so it must be updated if the class is
     * renamed or moved.
     */
    public static final String ACTIVITY_NAME="com.cysarex.ixlarex.main.MainActivity";
    @BindView(R.id.rBtn_main_tab1)
    RadioButton mRBtnMainTab1;
    @BindView(R.id.rBtn_main_tab2)
    RadioButton mRBtnMainTab2;
    @BindView(R.id.rBtn_main_tab3)
    RadioButton mRBtnMainTab3;
    @BindView(R.id.rBtn_main_tab4)
    RadioButton mRBtnMainTab4;
    @BindView(R.id.rBtn_main_tab5)
    RadioButton mRBtnMainTab5;
    @BindView(R.id.rg_main)
    RadioGroup mRgMain;
    /**
     * Package-visible so the update listeners can dismiss it. Once set, it stays non-null until
     * onDestroy, which keeps showUpdateDialog from opening a second dialog.
     */
    CommonDialog updateDialog;

    /**
     * Indexed by the TAB_ constants, which are also the MainTabManager positions: TAB_1 is 0, and
     * so on up to TAB_5 at 4.
     */
    private RadioButton[] tabButtons;
    /**
     * -1 means no tab shown yet, so the first selectTab call always passes its guard.
     */
    private int selectedTab = -1;
    public static final int TAB_1 = 0;//首页
    public static final int TAB_2 = 1;
    public static final int TAB_3 = 2;
    public static final int TAB_4 = 3;//电子书
    public static final int TAB_5 = 4;//我的

    public MainTabManager tabManager;

    private PowerManager powerManager;
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;

    private void acquireWakeLocks() {
        if (wakeLock == null) {
            powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, MusicPlayerControl.class.getName());
        }
        wakeLock.acquire();

        if (wifiLock == null) {
            wifiLock = ((WifiManager) getSystemService(Context.WIFI_SERVICE)).createWifiLock(WifiManager.WIFI_MODE_FULL, "mylock");
        }
        wifiLock.acquire();
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initViews() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != updateDialog) {
            updateDialog = null;
        }
        // Drops the manager's references to the fragment manager and the cached fragments.
        if (tabManager != null){
            tabManager.release();
        }

        if (null != wakeLock) {
            wakeLock.release();
            wakeLock = null;
        }

        if (null != wifiLock) {
            wifiLock.release();
            wifiLock = null;
        }
        powerManager = null;
        MusicPlayerControl.getInstance().onDestory();
    }

    @Override
    public void bindListeners() {
        // The array must exist before the listener runs: checking tab 1 below triggers
        // onCheckedChanged and then selectTab(TAB_1), which indexes tabButtons.
        tabButtons = new RadioButton[]{mRBtnMainTab1, mRBtnMainTab2, mRBtnMainTab3, mRBtnMainTab4, mRBtnMainTab5};
        StatusBarUtil.setTransparentForImageView(this, (View) null);
        mRgMain.setOnCheckedChangeListener(this);
        mRBtnMainTab1.setChecked(true);
        // The update check reports back through showUpdate on this activity.
        presenter = new SplashPresenterImpl(this);
        presenter.checkUpdate();
        presenter.checkAd();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created here so that selectTab has a manager when the first tab is checked.
        tabManager = new MainTabManager(getSupportFragmentManager(), this);
        if (savedInstanceState != null) {
            // Defaults to 0 when the key is missing. The saved value can be -1 if no tab was ever
            // shown; then restoreFragments leaves currentFragment null.
            int savePage = savedInstanceState.getInt(MainTabManager.SAVE_PAGE_KEY, 0);
            tabManager.restoreFragments(savePage);
        }
    }

    /**
     * Re-selecting the current tab does nothing. Otherwise the fragment is swapped first, and then
     * the matching radio button is checked so the bar matches when the call comes from code, such
     * as onNewIntent.
     */
    public void selectTab(int index) {
        if (index != selectedTab) {
            tabManager.showFragment(index);
            tabButtons[index].setChecked(true);
            selectedTab = index;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Maps the checked radio button id to its tab index. Unknown ids are ignored.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rBtn_main_tab1:
                selectTab(TAB_1);
                selectedTab = TAB_1;
                break;
            case R.id.rBtn_main_tab2:
                selectTab(TAB_2);
                selectedTab = TAB_2;
                break;
            case R.id.rBtn_main_tab3:
                selectTab(TAB_3);
                selectedTab = TAB_3;
                break;
            case R.id.rBtn_main_tab4:
                selectTab(TAB_4);
                selectedTab = TAB_4;
                break;
            case R.id.rBtn_main_tab5:
                selectTab(TAB_5);
                selectedTab = TAB_5;
                break;
            default:
                break;
        }
    }



    @Override
    public void showUpdate(UpdateInfo updateInfo) {
        // The dialog appears only when the server's version code is higher than the installed one;
        // for example, 12 against an installed 11 shows it, while 11 against 11 does not. A null
        // updateInfo is skipped.
        if (null != updateInfo && updateInfo.getResult().getVersion_code()
                > AppUtils.getAppVersionCode()) {
            showUpdateDialog(updateInfo);
        }
    }

    private void showUpdateDialog(UpdateInfo updateInfo) {
        if (updateDialog == null) {
            Bundle bundle = new Bundle();
            // Stored under "content", the key onDialogActionlistener reads back from the dialog
            // arguments.
            bundle.putSerializable("content", updateInfo);
            // An is_compel value of 0 makes the dialog cancelable; any other value makes the
            // update compulsory.
            boolean cancelable = updateInfo.getResult().getIs_compel()==0;
            updateDialog = new CommonDialog.Builder()
                    .setWidthMode(2)
                    .setLayoutId(R.layout.dialog_update)
                    .setCancelable2(cancelable)
                    .setOnDialogActionListener(this)
                    .setWidthPercent(0.8F)
                    .setArguments(bundle)
                    .createDialog()
                    .show(getFragmentManager());
        }

    }

    @Override
    public void onDialogActionlistener(View rootView, Bundle arguments, DialogFragment dialog) {
        TextView title = rootView.findViewById(R.id.tv_check_title);
        TextView fileSize = rootView.findViewById(R.id.tv_check_size);
        TextView updateInfo = rootView.findViewById(R.id.tv_update_content);
        Button checkEnter = rootView.findViewById(R.id.btn_check_enter);
        ImageView ivCheckExit = rootView.findViewById(R.id.iv_check_exit);
        UpdateInfo info = (UpdateInfo) arguments.getSerializable("content");
        UpdateInfo.ResultBean result = info.getResult();
        title.setText("是否升级到" + result.getVersion_name() + "版本?");
        long size = result.getFilesize();
        // Converts bytes to megabytes before formatting; for example, 5242880 bytes gives 5.0.
        String filesize = PriceFormatter.formatTwoDecimals(size / 1024.0 / 1024) + "MB";
        fileSize.setText("新版本大小:" + filesize);
        updateInfo.setText(result.getRevise_content());
        ivCheckExit.setOnClickListener(new UpdateDismissListener(this));
        // The exit icon shows only for non-compulsory updates, which matches the cancelable flag
        // set in showUpdateDialog.
        ivCheckExit.setVisibility(result.getIs_compel() == 0 ? View.VISIBLE : View.GONE);
        checkEnter.setOnClickListener(new UpdateDownloadListener(this, info));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back press, so the activity keeps its state while the task
        // goes to the background.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(false);
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing "tabid" extra falls back to tab 0.
        int index = intent.getIntExtra("tabid", 0);
        selectTab(index);

        // Runs after the tab switch, so this activity is left showing the requested tab.
        ActivityUtils.finishAllActivityElse(MainActivity.ACTIVITY_NAME);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back under the same key in initData to restore the tab fragments.
        outState.putInt(MainTabManager.SAVE_PAGE_KEY, selectedTab);
    }
}
