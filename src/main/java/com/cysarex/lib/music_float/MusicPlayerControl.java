/*
 * A process-wide facade over the single MuiscSettingInfo that runs playback and owns the floating
 * window. getInstance lazily creates the singleton, and init must then store the Application and
 * create the setting manager. Some calls skip their work when the manager is missing. exit,
 * seekTo, the chained setters and the window getters use the manager directly, so they need init
 * first. onDestory tears the manager down and clears the static state, so the next getInstance
 * returns a new, uninitialized instance.
 */
package com.cysarex.lib.music_float;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

public class MusicPlayerControl {
    private static final String TAG = "MusicPlayerControl";

    private static Application mApplication;
    private MuiscSettingInfo settingManage;
    private boolean isBindFlag;
    private static MusicPlayerControl sContorl;

    private MusicPlayerControl() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static MusicPlayerControl getInstance() {
        if (sContorl == null) {
            synchronized (MusicPlayerControl.class) {
                if (sContorl == null) {
                    sContorl = new MusicPlayerControl();
                }
            }
        }
        return sContorl;
    }

    private void initControlSetting() {
        // Both guards keep repeated init calls from replacing the manager; a later call only
        // updates the stored Application.
        if (!isBindFlag && settingManage == null) {
            isBindFlag = true;
            settingManage = new MuiscSettingInfo(mApplication);
        }
    }


    public void attachFloatView(Activity activity) {
        if (settingManage != null) {
            settingManage.attachFloatView(activity);
        }
    }

    /**
     * 播放
     */
    public MusicPlayerControl autoPlay() {
        if (settingManage != null) {
            settingManage.autoPlay();
        }
        return this;
    }

    public void deathFloatView(Activity activity) {
        if (settingManage != null) {
            settingManage.deathFloatView(activity);
        }
    }

    public MusicPlayerControl exit() {
        settingManage.exit();
        return this;
    }

    public Application getApp() {
        return MusicPlayerControl.mApplication;
    }

    public MusicFloatWindowView getFloatWinodw() {

        if (settingManage.getFloatWindowView() == null) {
            return null;
        }
        return settingManage.getFloatWindowView();
    }


    public MuiscSettingInfo getSettingManage() {
        return settingManage;
    }

    /**
     * 隐藏悬浮球
     */
    public MusicPlayerControl hideFloatWinodw() {
        if (settingManage.getFloatWindowView() != null) {
            settingManage.getFloatWindowView().hideFloatWinodw();
        }
        return this;
    }

    public void init(Application application) {
        MusicPlayerControl.mApplication = application;
        initControlSetting();
    }

    public void onDestory() {
        if (settingManage != null) {
            settingManage.onDestory();
        }
        mApplication = null;
        sContorl = null;
    }

    /**
     * Synchronized on this instance, and does nothing when the manager has no floating window.
     */
    public synchronized void packUpFloatWindow(boolean isAnimation) {
        MusicFloatWindowView window = getFloatWinodw();
        if (window != null) {
            window.packUpFloatWindow(isAnimation);
        }

    }

    /**
     * 播放
     */
    public MusicPlayerControl play() {
        if (settingManage != null) {
            settingManage.play();
        }
        return this;
    }

    /**
     * Behaves exactly like exit.
     */
    public void realse() {
        exit();
    }

    public void seekTo(int newposition, int max) {
        settingManage.seekTo(newposition, max);
    }

    /**
     * Setters return this so calls chain, for example setLessonId(...).autoPlay().
     */
    public MusicPlayerControl setLessonId(int lessonId) {
        settingManage.setLessonId(lessonId);
        return this;
    }


    public MusicPlayerControl setOffLineMusic(boolean isOffLineMusic) {
        settingManage.setOffLineMusic(isOffLineMusic);
        return this;
    }

    public MusicPlayerControl setOfflineMusicInfo(Intent intent) {
        settingManage.setOfflineMusicInfo(intent);
        return this;
    }

    public MusicPlayerControl setVid(String vid) {
        settingManage.setVid(vid);
        return this;
    }
}
