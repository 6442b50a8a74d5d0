/*
 * Application entry point that sets up shared services in onCreate and mirrors the activity
 * lifecycle into helpers. Activities are added to ActivityUtils' list when created and removed
 * when destroyed; getCurrentActivity and finishActivitiesExcept read that list. Resumed screens
 * get the music float view attached, and paused ones have it packed up once the player's setting
 * manager exists.
 */
package com.cysarex.ixlarex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.cysarex.base.libmeng.UmengUtils;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.lib.music_float.MusicPlayerControl;
import com.cysarex.libcommon.util.ActivityUtils;
import com.lzy.okgo.OkGo;

/**
 * The app: keeps the list of open activities (shared with ActivityUtils) and starts the
 * utilities, the HTTP client, the dialogs, the music player and the push and share services, whose
 * logout message asks the user to log in again.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until onCreate runs; callers of getInstance before then get null.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The instance is published before the other setup, so anything initialized below can
        // already call getInstance.
        instance = this;
        // Registered before any activity exists, so every activity passes through
        // onActivityCreated and onActivityDestroyed and the list stays complete.
        registerActivityLifecycleCallbacks(this);
        Utils.init(this);
        OkGo.getInstance().init(this);
        CommonDialog.setApplication(this);
        MusicPlayerControl.getInstance().init(this);
        new UmengUtils(this).setLoginStateListener(new UmengUtils.LoginStateListener() {
            @Override
            public void onLoginOutState(String msg) {
                // A logout push message leads to the re-login dialog, which shows the pushed text.
                LoginUtils.showLogoutDialog(msg);
            }
        });
    }

    public Activity getCurrentActivity() {
        return ActivityUtils.getCurrentActivity();
    }

    /**
     * Finishes every open activity but those of the given class name.
     */
    public void finishActivitiesExcept(String className) {
        ActivityUtils.finishAllActivityElse(className);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        ActivityUtils.addActivity(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        ActivityUtils.removeActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    /** While music plays, each screen shows the float window (collapsed once the screen before is left). */
    @Override
    public void onActivityResumed(Activity activity) {
        MusicPlayerControl.getInstance().attachFloatView(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // The pack-up call runs only when getSettingManage returns non-null.
        if (MusicPlayerControl.getInstance().getSettingManage() != null) {
            MusicPlayerControl.getInstance().packUpFloatWindow(false);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
