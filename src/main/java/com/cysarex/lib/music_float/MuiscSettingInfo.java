/*
 * Holds the client side of the app's single music player. The constructor binds MusicService and
 * schedules the keep-alive job. play and seekTo forward to the bound service, and the service's
 * reports flow back through stateListener into the cached state and out to the registered
 * listeners. A play requested before the binding completes is parked in pendingPlay and sent from
 * onServiceConnected. onDestory undoes the binding and the job, and drops the float window and the
 * listeners.
 */
package com.cysarex.lib.music_float;

import android.app.Activity;
import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * State of the app's one music player: binds MusicService, sends it play, pause and seek, keeps what it reports
 * (state, position, duration) and passes that on to the listeners on the main thread. Also owns the float window.
 */
public class MuiscSettingInfo {
    private static final String TAG = "MuiscSettingInfo";
    /**
     * The same id is used to schedule and to cancel, and scheduling again under it replaces the
     * earlier job rather than adding one.
     */
    private static final int JOB_ID = 1001;

    public interface onMusicProgressListener {
        void onProgress(int state, int currentPosition, int duration);
    }

    private final Application application;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside onProgress without
     * upsetting the loop that is calling it.
     */
    private final List<onMusicProgressListener> listeners = new CopyOnWriteArrayList<>();
    private IMusicServiceAIDL musicService;
    /**
     * Set by play while no service is bound. Only one pending toggle is kept, so several plays
     * before connection collapse into one.
     */
    private boolean pendingPlay;
    /**
     * Set by exit and cleared by the next play; while it is true, the float window is not
     * attached.
     */
    private boolean exited;
    private String vid;
    private int lessonId;
    private boolean offLineMusic;
    private Intent musicInfo;
    // -1 idle, 1 playing, 2 paused, 3 completed, 4 error
    private int playState = -1;
    private int currentPosition;
    private int maxDuration;
    private MusicFloatWindowView floatWindowView;

    private final IMusicStateListner stateListener = new IMusicStateListner.Stub() {
        @Override
        public void onMusicState(final int state, final int position, final int duration) {
            // A report may arrive off the main thread, so the cached fields change and the
            // listeners run on the main looper.
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    playState = state;
                    currentPosition = position;
                    maxDuration = duration;
                    for (onMusicProgressListener listener : listeners) {
                        listener.onProgress(state, position, duration);
                    }
                }
            });
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            musicService = IMusicServiceAIDL.Stub.asInterface(service);
            if (musicService == null) {
                return;
            }
            try {
                // The listener is registered before any pending play is sent, so the first state
                // report of that play is not missed.
                musicService.registerListener(stateListener);
            } catch (RemoteException e) {
                Log.d(TAG, "registerListener: " + e.getMessage());
            }
            if (pendingPlay) {
                pendingPlay = false;
                play();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // While the binding is kept, the system calls onServiceConnected again when the
            // service comes back. Until then, play only sets pendingPlay and seekTo does nothing.
            musicService = null;
        }
    };

    public MuiscSettingInfo(Application application) {
        this.application = application;
        application.bindService(new Intent(application, MusicService.class), connection, Context.BIND_AUTO_CREATE);
        startJobService();
    }

    /** Shows the float window on the activity while there is music to come back to. */
    public void attachFloatView(Activity activity) {
        // Idle (-1) means nothing has played yet, so there is nothing for the window to return to.
        if (playState == -1 || exited) {
            return;
        }
        // The view is created once and reused across activities.
        if (floatWindowView == null) {
            floatWindowView = new MusicFloatWindowView();
        }
        floatWindowView.attach(activity);
    }

    public void deathFloatView(Activity activity) {
        if (floatWindowView != null) {
            floatWindowView.deatch(activity);
        }
    }

    /** Plays unless already playing. */
    public void autoPlay() {
        // Because play toggles, calling it while playing would pause. Here a paused player
        // resumes, and an idle, completed or failed one starts again.
        if (playState != 1) {
            play();
        }
    }

    /** Play/pause toggle of the current vid (the service connects first if it has not yet). */
    public void play() {
        exited = false;
        if (musicService == null) {
            pendingPlay = true;
            return;
        }
        try {
            musicService.onPlay(vid);
        } catch (RemoteException e) {
            Log.d(TAG, "play: " + e.getMessage());
        }
    }

    public void seekTo(int progress, int max) {
        // Seeks are dropped, not queued, before connection, and a max of zero or less is refused.
        if (musicService == null || max <= 0) {
            return;
        }
        try {
            musicService.onSeekTo(progress, max);
        } catch (RemoteException e) {
            Log.d(TAG, "seekTo: " + e.getMessage());
        }
    }

    /** Stops listening: pauses the music and takes the float window away until the next play. */
    public void exit() {
        // Clearing pendingPlay stops a play that was parked before connection from starting music
        // after exit.
        pendingPlay = false;
        if (playState == 1) {
            // Toggles the playing music to paused. exited is set after this call because play
            // clears it.
            play();
        }
        exited = true;
        if (floatWindowView != null) {
            floatWindowView.hideFloatWinodw();
        }
    }

    /** Keeps the music service alive with a job that re-schedules itself (see MusicJobService). */
    public void startJobService() {
        // JobScheduler exists from API 21, so older devices get no job.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) application.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(application, MusicJobService.class))
                .setMinimumLatency(60 * 1000)
                .build();
        scheduler.schedule(job);
    }

    public void onDestory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ((JobScheduler) application.getSystemService(Context.JOB_SCHEDULER_SERVICE)).cancel(JOB_ID);
        }
        if (musicService != null) {
            try {
                // The listener is unregistered while the binder is still held, and only then is
                // the binding dropped.
                musicService.unregisterListener(stateListener);
            } catch (RemoteException e) {
                Log.d(TAG, "unregisterListener: " + e.getMessage());
            }
            application.unbindService(connection);
            musicService = null;
        }
        if (floatWindowView != null) {
            floatWindowView.onDestory();
            floatWindowView = null;
        }
        listeners.clear();
    }

    public void addListener(onMusicProgressListener listener) {
        // Duplicates are ignored, so each listener hears every report once.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(onMusicProgressListener listener) {
        listeners.remove(listener);
    }

    public MusicFloatWindowView getFloatWindowView() {
        return floatWindowView;
    }

    public int getPlayState() {
        return playState;
    }

    public int getMaxDuration() {
        return maxDuration;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public int getLessonId() {
        return lessonId;
    }

    public void setLessonId(int lessonId) {
        this.lessonId = lessonId;
    }

    public boolean isOffLineMusic() {
        return offLineMusic;
    }

    public void setOffLineMusic(boolean offLineMusic) {
        this.offLineMusic = offLineMusic;
    }

    /** The intent that reopens the offline player on this music. */
    public Intent getMusicInfo() {
        return musicInfo;
    }

    public void setOfflineMusicInfo(Intent intent) {
        musicInfo = intent;
    }
}
