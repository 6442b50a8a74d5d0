package com.cysarex.ixlarex;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.cysarex.base.libmeng.UmengUtils;
import com.cysarex.dialog.CommonDialog;
import com.cysarex.libcommon.util.ActivityUtils;
import com.lzy.okgo.OkGo;

/**
 * The app: keeps the list of open activities (shared with ActivityUtils) and starts the
 * utilities, the HTTP client, the dialogs and the push and share services.
 */
public class App extends Application implements Application.ActivityLifecycleCallbacks {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
        Utils.init(this);
        OkGo.getInstance().init(this);
        CommonDialog.setApplication(this);
        new UmengUtils(this);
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

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
