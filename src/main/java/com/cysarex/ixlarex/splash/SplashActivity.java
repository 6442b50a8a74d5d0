/*
 * Runs app startup. After a one-second delay it checks storage permission, guiding the user
 * through a custom dialog and the rationale and settings dialogs until the permission is granted.
 * It then creates cache folders, sets the video SDK download folder and runs a skippable countdown
 * before opening MainActivity. All timed steps go through mHandler: message 1 starts the
 * permission check, and message 2 carries the seconds left and is sent again each second until
 * zero. onDestroy and the skip button clear pending messages, so the countdown cannot open
 * MainActivity after the activity is gone or a second time.
 */
package com.cysarex.ixlarex.splash;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.easefun.polyvsdk.PolyvDevMountInfo;
import com.easefun.polyvsdk.PolyvDownloaderManager;
import com.easefun.polyvsdk.PolyvSDKClient;
import com.jaeger.library.StatusBarUtil;
import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.base.BaseActivity;
import com.cysarex.ixlarex.info.AdInfo;
import com.cysarex.ixlarex.main.MainActivity;
import com.cysarex.dialog.CommonDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionListener;
import com.yanzhenjie.permission.RationaleListener;

import java.io.File;

public class SplashActivity extends BaseActivity implements Animator.AnimatorListener, AdContract.AdView {

    /**
     * One second is both the wait before the first permission check and the length of each
     * countdown tick.
     */
    private final long delayMillis = 1000;
    /**
     * Must equal the literal 1 that SplashHandler checks for the permission step, because any
     * other what value is handled as a countdown tick.
     */
    private final int msgCheckPermission = 1;
    private final int msgCountdown = 2;
    /**
     * Request code given to AndPermission; it is separate from the code 2 used when returning from
     * the settings screen.
     */
    private final int permissionRequestCode = 1;
    /**
     * Serves both as the countdown message's what value and, in loadSplashAd, as the number of
     * seconds when no ad is shown.
     */
    private final int countdownMsgCode = 2;
    private final int countdownSeconds = 5;
    /**
     * Holds the permission guide dialog once it has been created; while it is non-null,
     * showPermissionDialog goes straight to the system request.
     */
    private CommonDialog dialog5;
    /**
     * Both storage permissions are required, and hasPermissions fails if either one is missing.
     */
    String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    @BindView(R.id.iv)
    ImageView mIv;
    @BindView(R.id.tv_skip)
    TextView mTvSkip;
    /**
     * Handles the permission-check and countdown messages and holds a reference to this activity,
     * which is why onDestroy removes its pending messages.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new SplashHandler(this);
    private RationaleListener rationaleListener = new PermissionRationaleListener(this);
    private PermissionListener actionListener = new PermissionResultListener(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    /**
     * Sets up the splash image, then schedules the permission check one second later unless the
     * activity was only brought to front.
     */
    @Override
    public void bindListeners() {
        StatusBarUtil.setTransparentForImageViewInFragment(this, (View) null);
        Glide.with(this).load(R.mipmap.ic_main_splash).into(mIv);
        // 从后台带回前台时不再走启动流程
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        } else {
            Message msg = mHandler.obtainMessage();
            msg.what = msgCheckPermission;
            mHandler.sendMessageDelayed(msg, delayMillis);
        }
    }

    @Override
    public void initViews() {
        exitAnimated = false;
    }


    /**
     * 去请求权限
     */
    final void checkPermissions() {
        // Chooses between continuing startup and asking for permission; onActivityResult runs this
        // again when the user returns from the settings screen.
        if (hasPermissions(this, permissions)) { // 已经获取到权限，所以去获取我把数据
            onPermissionGranted();
        } else {
            showPermissionDialog();
        }
    }

    private void createCacheDirectories() {
        // Folders are created only when external storage is mounted; otherwise this step is
        // skipped and startup continues.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Each parent comes before its children in this list, which matters because mkdir
            // creates only the last path segment; for example, /shopdata/offline must exist before
            // /shopdata/offline/book.
            String[] files = new String[]{
                    "/shopdata",
                    "/shopdata/cache",
                    "/shopdata/cache/image",
                    "/shopdata/cache/file",
                    "/shopdata/offline",
                    "/shopdata/cache/glide",
                    "/shopdata/db",
                    "/shopdata/offline/book",
                    "/shopdata/offline/video",
                    "/shopdata/offline/music"
            };
            File mFile;
            for (String file : files) {
                mFile = new File(Environment.getExternalStorageDirectory(), file);
                if (!mFile.exists()) {
                    mFile.mkdir();
                }
            }
        }
    }

    /**
     * 请求权限
     */
    final void requestPermissions() {
        // Starts the AndPermission flow with request code 1; results arrive in actionListener, and
        // a request denied before goes to rationaleListener first.
        AndPermission.with(activity)
                .requestCode(permissionRequestCode)
                .permission(permissions)
                .callback(actionListener)
                .rationale(rationaleListener)
                .start();
    }

    /**
     * 请求权限成功回调
     */
    final void onPermissionGranted() {
        // Steps run in order: the folders first, then the video download folder beneath them, then
        // the ad and the countdown, which ends by opening MainActivity.
        createCacheDirectories();
        detachMusicFloat();
        loadSplashAd();
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd() {
        // The ad is shown only when the ad_state flag is true and ad_path is non-empty. With the
        // ad, startCountdown(5) ticks 4, 3, 2, 1, 0 one second apart, so MainActivity opens after
        // about five seconds; without it, startCountdown(2) ticks 1 then 0, which takes about two
        // seconds.
        boolean adIsShow = SPUtils.getInstance().getBoolean("ad_state", false);
        String adPic = SPUtils.getInstance().getString("ad_path");
        if (adIsShow && !TextUtils.isEmpty(adPic)) {
            Glide.with(this).load(adPic).into(mIv);
            // The skip button is made visible only with the ad, though the handler updates its
            // text in both cases.
            mTvSkip.setVisibility(View.VISIBLE);
            startCountdown(countdownSeconds);
        } else {
            startCountdown(countdownMsgCode);
        }
    }

    /**
     * 显示申请权限的主动引导
     */
    private void showPermissionDialog() {
        // The first call shows the non-cancelable guide dialog, whose button starts the request;
        // later calls, such as after returning from settings, start the request directly.
        if (dialog5 == null) {
            dialog5 = new CommonDialog.Builder()
                    .setCancelable2(false)
                    .setLayoutId(R.layout.dialog_check_permission)
                    .setWidthMode(2)
                    .setStyleType(4)
                    .setOnDialogActionListener(new PermissionDialogCallback(this))
                    .setCanceledOnTouchOutside2(false)
                    .createDialog().show(getFragmentManager());
        } else {
            requestPermissions();
        }
    }

    /**
     * Clears the inherited animation flags, opens MainActivity with a zoom transition and finishes
     * the splash screen.
     */
    final void openMainActivity() {
        exitAnimated = false;
        enterAnimated = false;
        startActivity(new Intent(SplashActivity.this, MainActivity.class));
        overridePendingTransition(R.anim.screen_zoom_in, R.anim.screen_zoom_out);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 2 is the request code of the settings dialog opened in
        // PermissionResultListener.onFailed, so returning from settings checks permissions again.
        if (requestCode == 2) {
            checkPermissions();
        }
    }

    /**
     * Notifies the start of the original animator.
     *
     * @param animation The started animation.
     */
    @Override
    public void onAnimationStart(Animator animation) {
    }

    /**
     * Notifies the end of the original animator.
     *
     * @param animation The animation which reached its end.
     */
    @Override
    public void onAnimationEnd(Animator animation) {
        startActivity(new Intent(activity, MainActivity.class));
        finish();
        overridePendingTransition(0, 0);
    }

    /**
     * Notifies the cancellation of the original animator.
     *
     * @param animation The animation being cancelled.
     */
    @Override
    public void onAnimationCancel(Animator animation) {

    }

    /**
     * Notifies the repetition of the original animator.
     *
     * @param animation The animation which was repeated.
     */
    @Override
    public void onAnimationRepeat(Animator animation) {
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending check and countdown messages so the handler does not call into this
        // destroyed activity or open MainActivity afterwards.
        mHandler.removeCallbacksAndMessages(null);
    }

    @OnClick(R.id.tv_skip)
    public void onViewClicked() {
        // Pending countdown messages are removed first; otherwise the next tick would open
        // MainActivity a second time.
        mHandler.removeCallbacksAndMessages(null);
        openMainActivity();
    }

    @Override
    public void showAd(AdInfo adInfo) {

    }

    @Override
    public void onLoadError(Throwable e, int code) {

    }


    public void detachMusicFloat() {
        // 视频、音频缓存路径
        String path = Environment.getExternalStorageDirectory() + "/shopdata/cache";
        // Sets the video SDK download folder to shopdata/cache/polyvdownload, creating it with
        // mkdirs if it is absent; the other branch uses the internal SD card path instead and sets
        // the download queue count to 0.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(path + File.separator + "polyvdownload");
            if (!file.exists()) {
                getExternalFilesDir(null);
                file.mkdirs();
            }
            PolyvSDKClient.getInstance().setDownloadDir(file);
        } else {
            PolyvDevMountInfo info = PolyvDevMountInfo.getInstance();
            File file = new File(info.getInternalSDCardPath() + File.separator + "polyvdownload");
            if (!file.exists()) {
                file.mkdirs();
            }
            PolyvSDKClient.getInstance().setDownloadDir(file);
            PolyvDownloaderManager.setDownloadQueueCount(0);
        }
    }

    /**
     * 开始倒数计时
     */
    void startCountdown(int mSeconds) {
        // Schedules the next tick one second later, carrying mSeconds - 1 as the seconds left;
        // SplashHandler shows that value and calls this method again until it reaches 0. Example:
        // mSeconds 3 gives the ticks 2, 1, 0.
        Message msg = mHandler.obtainMessage();
        msg.what = countdownMsgCode;
        msg.arg1 = mSeconds - 1;
        mHandler.sendMessageDelayed(msg, delayMillis);
    }


    /**
     * 检查(所有)权限是否拥有
     *
     * @param context     上下文。
     * @param permissions 权限组。
     * @return 是否允许(所有)权限。
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Runtime permissions exist only from API 23, so older versions count as granted.
        if (Build.VERSION.SDK_INT < 23) return true;

        // Stops at the first denied permission; an empty list counts as granted.
        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }
}
