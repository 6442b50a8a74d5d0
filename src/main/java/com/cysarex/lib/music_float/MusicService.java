/*
 * Runs one PolyvVideoView as a background player in a bound service that other processes drive
 * through an AIDL binder. Clients toggle or switch tracks with onPlay, seek with onSeekTo and
 * register IMusicStateListner callbacks. Player events set a single state code, and
 * onMusicStateChange pushes the state, last position and total duration to every registered
 * listener. onCreate builds and wires the player before binding, and onUnbind releases it.
 */
package com.cysarex.lib.music_float;

import android.app.Service;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.listener.IPolyvOnGetCurrentPositionListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPlayPauseListener;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoPlayErrorListener2;

public class MusicService extends Service {
    private static final String TAG = "MusicService";
    private PolyvVideoView musicView;
    /**
     * Last position from the position listener, reset to 0 on a fresh onPlay and on preparation.
     */
    private int currentDuration;
    /**
     * Read in onPrepared, and stays 0 from a fresh onPlay until preparation.
     */
    private int mMaxDuration;
    /**
     * Set on a fresh onPlay and on preparation and cleared on completion, so position ticks after
     * a track ends are not broadcast.
     */
    private boolean isShowFloatWindow;
    // the vid last given to musicView
    private String musicVid;
    // -1: idle, 1: playing, 2: paused, 3: completed, 4: error
    private int state =-1;
    private RemoteCallbackList<IMusicStateListner> mListenerList = new RemoteCallbackList<>();
    public IBinder mBinder = new IMusicServiceAIDL.Stub() {
        @Override
        public void heartPlay(String s) throws RemoteException {

        }

        // Acts as a toggle driven by state. Idle loads vid, paused with the same vid resumes, and
        // playing pauses whatever vid is passed. Completed, error, or paused with another vid
        // releases the player and loads the new one. For example, with state 2 and musicVid "a",
        // onPlay("a") resumes while onPlay("b") loads "b".
        @Override
        public void onPlay(String vid) {
            Log.d(TAG, "onPlay: " + vid);
            // Serializes onPlay calls arriving on different binder threads; the player callbacks
            // change state without this lock.
            synchronized (MusicService.class) {
                if (state == -1) {
                    currentDuration = 0;
                    mMaxDuration = 0;
                    isShowFloatWindow = true;
                    musicView.setVid(vid);
                    musicVid = vid;
                    Log.d(TAG, "重新播放: ");
                } else if (state == 2 && TextUtils.equals(vid, musicVid)) {
                    musicView.onActivityResume();
                    Log.d(TAG, "恢复播放: ");
                } else if (state == 1) {
                    musicView.pause();
                    Log.d(TAG, "暂停播放: ");
                }else if (state == 3 || state == 2){
                    musicView.release();
                    musicView.setVid(vid);
                    musicVid = vid;
                }else if (state == 4){
                    musicView.release();
                    musicView.setVid(vid);
                    musicVid = vid;
                }
            }
        }

        @Override
        public void onDestory() throws RemoteException {

        }

        // Maps a progress fraction to a player position. The long cast keeps the product from
        // overflowing: duration 3,600,000 times progress 900 is 3,240,000,000, past the int range,
        // and dividing by max 1000 gives 3,240,000. A max of 0 throws ArithmeticException.
        @Override
        public void onSeekTo(int progress, int max) throws RemoteException {
            if (musicView != null) {
                int seek = (int) ((long) musicView.getDuration() * progress / max);
                if (!musicView.isCompletedState()){
                    musicView.seekTo(seek);
                }else if (musicView.isCompletedState() && seek/1000*1000 < musicView.getDuration()/1000*1000){
                    // After completion, a seek restarts playback only if it lands in an earlier
                    // whole second than the end. With duration 185,400, both values round down to
                    // 185,000, so a seek to 185,200 is ignored, while 184,900 (rounded to 184,000)
                    // seeks and starts.
                    musicView.seekTo(seek);
                    musicView.start();
                }
            }
        }

        // Exceptions from the generated dispatch are logged, and the dispatch then runs once more,
        // so a second failure propagates to the caller.
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (Exception e) {
                Log.d(TAG, "onTransact: " + e.getLocalizedMessage());
            }
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public void registerListener(IMusicStateListner listner) throws RemoteException {
            if (mListenerList != null) {
                mListenerList.register(listner);
                Log.d(TAG, "registerListener: ");
            }
        }

        @Override
        public void unregisterListener(IMusicStateListner listner) throws RemoteException {
            if (mListenerList != null) {
                Log.d(TAG, "unregisterListener: ");
                mListenerList.unregister(listner);
            }
        }
    };

    private void init(){
        musicView = new PolyvVideoView(getApplicationContext());
        musicView.setKeepScreenOn(true);
        musicView.setOpenPreload(true);
        musicView.setOpenSRT(true);
        musicView.setSeekType(0);
        musicView.setBufferTimeoutSecond(false, 30);

    }

    private void initListener(){
        musicView.setOnPlayPauseListener(new IPolyvOnPlayPauseListener() {
            @Override
            public void onCompletion() {
                state = 3;
                isShowFloatWindow = false;
                onMusicStateChange();
            }

            @Override
            public void onPause() {
                state = 2;
                onMusicStateChange();
            }

            @Override
            public void onPlay() {
                state = 1;
                onMusicStateChange();
            }
        });

        musicView.setOnVideoPlayErrorListener(new IPolyvOnVideoPlayErrorListener2() {
            @Override
            public boolean onVideoPlayError(int what) {
                Log.d(TAG, "onVideoPlayError: " + what);
                state = 4;
                onMusicStateChange();
                return false;
            }
        });

        musicView.setOnGetCurrentPositionListener(new IPolyvOnGetCurrentPositionListener() {
            @Override
            public void onGet(String vid, int pos) {
                currentDuration = pos;
                Log.d(TAG, "onGet: " + pos);
                if (isShowFloatWindow){
                    onMusicStateChange();
                }
            }
        });

        ((PolyvVideoViewListenerEvent)musicView).setOnPreparedListener(new IPolyvOnPreparedListener2() {
            @Override
            public void onPrepared() {
                // Preparation counts as playing, and the duration captured here is what later
                // broadcasts carry as the maximum.
                state = 1;
                currentDuration = 0;
                isShowFloatWindow = true;
                mMaxDuration = musicView.getDuration();
                onMusicStateChange();
            }
        });
    }

    /**
     * Sends the current state, position and duration to each listener in the snapshot taken by
     * beginBroadcast. A listener whose call throws RemoteException is logged and the rest still
     * receive the update. finishBroadcast must follow every beginBroadcast.
     */
    private void onMusicStateChange() {
        final int M = mListenerList.beginBroadcast();

        for (int i = 0; i < M; i++) {
            IMusicStateListner onMusicEventListner = mListenerList.getBroadcastItem(i);
            if (onMusicEventListner != null) {
                try {
                    onMusicEventListner.onMusicState(state, currentDuration, mMaxDuration);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        }
        try {
            mListenerList.finishBroadcast();
        } catch (IllegalArgumentException e) {
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        init();
        initListener();
    }

    /**
     * kill unregisters every listener and stops new registrations, and nulling musicView makes
     * onSeekTo skip its work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d(TAG, "onDestroy: ");
        if (mListenerList != null) {
            mListenerList.kill();
        }
        musicView = null;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        // The player is released once the last client has unbound.
        if (musicView != null) {
            musicView.release();
        }
        return super.onUnbind(intent);
    }
}
