// Stand-in for the Polyv video SDK's PolyvVideoView (not served here): a view that keeps the vid, play state, position and listeners and loads nothing.
package com.easefun.polyvsdk.video;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.easefun.polyvsdk.video.listener.*;

/**
 * setVid records the vid, reports it prepared and starts playing. There is no media: every video counts as
 * DURATION long and the position is the time played. While playing, the position listener hears from it once
 * a second; at the end the video completes.
 */
public class PolyvVideoView extends PolyvVideoViewListenerEvent {
    /**
     * The SDK reports the loaded video's own length, but here every vid gets this fixed ten
     * minutes, so progress bars and seek limits never reflect a real video.
     */
    private static final int DURATION = 10 * 60 * 1000;
    private static final int IDLE = 0, PREPARED = 1, PLAYING = 2, PAUSED = 3, COMPLETED = 4;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String vid;
    private int state = IDLE;
    private long position;
    private long playStartedAt;
    private long watchTime;
    private int volume = 50;
    private boolean needGestureDetector = true;
    private boolean wasPlayingOnStop;
    private View mediaController;
    private PolyvAuxiliaryVideoView auxiliaryVideoView;
    private ProgressBar bufferingIndicator;
    /**
     * Of the listeners, only play/pause, current position and click, plus the inherited prepared
     * and completion ones, are ever called. The rest are stored and never fired, so error, advert,
     * question, teaser, subtitle, status, preload and swipe events never happen in this stub,
     * unlike the SDK.
     */
    private IPolyvOnPreloadPlayListener onPreloadPlayListener;
    private IPolyvOnVideoStatusListener onVideoStatusListener;
    private IPolyvOnVideoPlayErrorListener2 onVideoPlayErrorListener;
    private IPolyvOnErrorListener2 onErrorListener;
    private IPolyvOnAdvertisementOutListener2 onAdvertisementOutListener;
    private IPolyvOnAdvertisementCountDownListener onAdvertisementCountDownListener;
    private IPolyvOnQuestionOutListener2 onQuestionOutListener;
    private IPolyvOnTeaserOutListener onTeaserOutListener;
    private IPolyvOnTeaserCountDownListener onTeaserCountDownListener;
    private IPolyvOnQuestionAnswerTipsListener onQuestionAnswerTipsListener;
    private IPolyvOnVideoSRTListener onVideoSRTListener;
    private IPolyvOnGestureLeftUpListener onGestureLeftUpListener;
    private IPolyvOnGestureLeftDownListener onGestureLeftDownListener;
    private IPolyvOnGestureRightUpListener onGestureRightUpListener;
    private IPolyvOnGestureRightDownListener onGestureRightDownListener;
    private IPolyvOnGestureSwipeLeftListener onGestureSwipeLeftListener;
    private IPolyvOnGestureSwipeRightListener onGestureSwipeRightListener;
    private IPolyvOnGestureClickListener onGestureClickListener;
    private IPolyvOnPlayPauseListener onPlayPauseListener;
    private IPolyvOnGetCurrentPositionListener onGetCurrentPositionListener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (state != PLAYING) return;
            if (getCurrentPosition() >= DURATION) {
                watchTime += SystemClock.elapsedRealtime() - playStartedAt;
                position = DURATION;
                state = COMPLETED;
                if (onCompletionListener != null) onCompletionListener.onCompletion();
                return;
            }
            if (onGetCurrentPositionListener != null) onGetCurrentPositionListener.onGet(vid, getCurrentPosition());
            handler.postDelayed(this, 1000);
        }
    };

    public PolyvVideoView(Context context) {
        super(context);
    }

    public PolyvVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVid(String vid) {
        setVid(vid, 0, false);
    }

    public void setVid(String vid, int bitRate) {
        setVid(vid, bitRate, false);
    }

    /**
     * bitRate and mustFromLocal are ignored, so no bit rate is chosen and nothing is read from
     * local files or the network. Unlike the SDK, setting a vid never fails and never reaches the
     * play error listener.
     */
    public void setVid(String vid, int bitRate, boolean mustFromLocal) {
        release();
        this.vid = vid;
        state = PREPARED;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != PREPARED) return;
                if (bufferingIndicator != null) bufferingIndicator.setVisibility(View.GONE);
                if (onPreparedListener != null) onPreparedListener.onPrepared();
                start();
            }
        });
    }

    public void start() {
        if (vid == null || state == PLAYING) return;
        if (state == COMPLETED) position = 0;
        state = PLAYING;
        playStartedAt = SystemClock.elapsedRealtime();
        if (onPlayPauseListener != null) onPlayPauseListener.onPlay();
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        if (state != PLAYING) return;
        position = getCurrentPosition();
        watchTime += SystemClock.elapsedRealtime() - playStartedAt;
        state = PAUSED;
        handler.removeCallbacks(tick);
        if (onPlayPauseListener != null) onPlayPauseListener.onPause();
    }

    public void seekTo(int msec) {
        if (state == PLAYING) watchTime += SystemClock.elapsedRealtime() - playStartedAt;
        position = Math.max(0, Math.min(DURATION, msec));
        playStartedAt = SystemClock.elapsedRealtime();
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (state == PLAYING) watchTime += SystemClock.elapsedRealtime() - playStartedAt;
        state = IDLE;
        position = 0;
    }

    public void destroy() {
        release();
        vid = null;
    }

    public void onActivityResume() {
        if (wasPlayingOnStop || state == PAUSED) {
            wasPlayingOnStop = false;
            start();
        }
    }

    /** Pauses; returns whether it was playing. */
    public boolean onActivityStop() {
        wasPlayingOnStop = state == PLAYING;
        pause();
        return wasPlayingOnStop;
    }

    public boolean isInPlaybackState() {
        return state == PREPARED || state == PLAYING || state == PAUSED || state == COMPLETED;
    }

    public boolean isCompletedState() {
        return state == COMPLETED;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public int getCurrentPosition() {
        long pos = position;
        if (state == PLAYING) pos += SystemClock.elapsedRealtime() - playStartedAt;
        return (int) Math.min(DURATION, pos);
    }

    public int getDuration() {
        return DURATION;
    }

    /** Seconds played since the vid was set. */
    public long getWatchTimeDuration() {
        return (watchTime + (state == PLAYING ? SystemClock.elapsedRealtime() - playStartedAt : 0)) / 1000;
    }

    /**
     * These switches and the buffer and seek settings below do nothing here, while the SDK uses
     * them to turn adverts, teasers, questions, subtitles, marquee and preload on or off.
     */
    public void setOpenAd(boolean open) {
    }

    public void setOpenTeaser(boolean open) {
    }

    public void setOpenQuestion(boolean open) {
    }

    public void setOpenSRT(boolean open) {
    }

    public void setOpenMarquee(boolean open) {
    }

    public void setAutoContinue(boolean autoContinue) {
    }

    public void setOpenPreload(boolean open) {
    }

    public void setOpenPreload(boolean open, int seconds) {
    }

    public void setSeekType(int seekType) {
    }

    public void setBufferTimeoutSecond(boolean open, int seconds) {
    }

    public void setNeedGestureDetector(boolean need) {
        needGestureDetector = need;
    }

    public void setMediaController(View controller) {
        mediaController = controller;
    }

    public void setAuxiliaryVideoView(PolyvAuxiliaryVideoView view) {
        auxiliaryVideoView = view;
    }

    public void setPlayerBufferingIndicator(ProgressBar indicator) {
        bufferingIndicator = indicator;
    }

    public void clearGestureInfo() {
    }

    /** Window brightness 0..100 (-1 while the window follows the system). */
    public int getBrightness(Activity activity) {
        float b = activity.getWindow().getAttributes().screenBrightness;
        return b < 0 ? 50 : (int) (b * 100);
    }

    public void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = Math.max(0, Math.min(100, brightness)) / 100f;
        activity.getWindow().setAttributes(lp);
    }

    public int getVolume() {
        return volume;
    }

    public void setVolume(int volume) {
        this.volume = Math.max(0, Math.min(100, volume));
    }

    /** A tap reaches the click gesture listener (when the gesture detector is on). */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (needGestureDetector && event.getAction() == MotionEvent.ACTION_UP && onGestureClickListener != null) {
            onGestureClickListener.callback(true, true);
        }
        return true;
    }

    public void setOnPreloadPlayListener(IPolyvOnPreloadPlayListener l) { onPreloadPlayListener = l; }
    public void setOnVideoStatusListener(IPolyvOnVideoStatusListener l) { onVideoStatusListener = l; }
    public void setOnVideoPlayErrorListener(IPolyvOnVideoPlayErrorListener2 l) { onVideoPlayErrorListener = l; }
    public void setOnErrorListener(IPolyvOnErrorListener2 l) { onErrorListener = l; }
    public void setOnAdvertisementOutListener(IPolyvOnAdvertisementOutListener2 l) { onAdvertisementOutListener = l; }
    public void setOnAdvertisementCountDownListener(IPolyvOnAdvertisementCountDownListener l) { onAdvertisementCountDownListener = l; }
    public void setOnQuestionOutListener(IPolyvOnQuestionOutListener2 l) { onQuestionOutListener = l; }
    public void setOnTeaserOutListener(IPolyvOnTeaserOutListener l) { onTeaserOutListener = l; }
    public void setOnTeaserCountDownListener(IPolyvOnTeaserCountDownListener l) { onTeaserCountDownListener = l; }
    public void setOnQuestionAnswerTipsListener(IPolyvOnQuestionAnswerTipsListener l) { onQuestionAnswerTipsListener = l; }
    public void setOnVideoSRTListener(IPolyvOnVideoSRTListener l) { onVideoSRTListener = l; }
    public void setOnGestureLeftUpListener(IPolyvOnGestureLeftUpListener l) { onGestureLeftUpListener = l; }
    public void setOnGestureLeftDownListener(IPolyvOnGestureLeftDownListener l) { onGestureLeftDownListener = l; }
    public void setOnGestureRightUpListener(IPolyvOnGestureRightUpListener l) { onGestureRightUpListener = l; }
    public void setOnGestureRightDownListener(IPolyvOnGestureRightDownListener l) { onGestureRightDownListener = l; }
    public void setOnGestureSwipeLeftListener(IPolyvOnGestureSwipeLeftListener l) { onGestureSwipeLeftListener = l; }
    public void setOnGestureSwipeRightListener(IPolyvOnGestureSwipeRightListener l) { onGestureSwipeRightListener = l; }
    public void setOnGestureClickListener(IPolyvOnGestureClickListener l) { onGestureClickListener = l; }
    public void setOnPlayPauseListener(IPolyvOnPlayPauseListener l) { onPlayPauseListener = l; }
    public void setOnGetCurrentPositionListener(IPolyvOnGetCurrentPositionListener l) { onGetCurrentPositionListener = l; }
}
