/*
 * Drives one lesson player built from a Polyv video view and its overlay views: question,
 * audition, ad, preview, brightness, volume and progress. The full constructor stores the views
 * and calls initPlayer, which wires the media controller and registers one listener object per SDK
 * event; each listener keeps this controller and reads or updates its package-private fields.
 * playVid and playLocal reset the overlays before handing a new source to the video view, and
 * playMusic sends audio to MusicPlayerControl instead. The host activity is held weakly, must
 * implement PlayerCallback, and calls pausePlayer, resumePlayer, stopPlayer and release from its
 * lifecycle.
 */
package com.cysarex.ixlarex.lesson;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ixlarex.siso.com.easefun.player.PolyvPlayerAuditionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerAuxiliaryView;
import ixlarex.siso.com.easefun.player.PolyvPlayerLightView;
import ixlarex.siso.com.easefun.player.PolyvPlayerMediaController;
import ixlarex.siso.com.easefun.player.PolyvPlayerPreviewView;
import ixlarex.siso.com.easefun.player.PolyvPlayerProgressView;
import ixlarex.siso.com.easefun.player.PolyvPlayerQuestionView;
import ixlarex.siso.com.easefun.player.PolyvPlayerVolumeView;
import ixlarex.siso.com.easefun.util.PolyvScreenUtils;

import com.easefun.polyvsdk.PolyvBitRate;
import com.easefun.polyvsdk.marquee.PolyvMarqueeItem;
import com.easefun.polyvsdk.marquee.PolyvMarqueeView;
import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.video.PolyvVideoViewListenerEvent;
import com.easefun.polyvsdk.video.auxiliary.PolyvAuxiliaryVideoView;
import com.cysarex.lib.music_float.MusicPlayerControl;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.Timer;

/**
 * 播放控制
 */

public class PlayerController implements PolyvPlayerMediaController.OnTouchPlayListener {
    private static final String LOG_TAG = "PlayUtils";
    public static final long DELAY_MS = 30000;
    public static final int MEDIA_TYPE_VIDEO = 1;
    public static final int MEDIA_TYPE_AUDIO = 2;
    public static final int MEDIA_TYPE_OTHER = 3;
    private final long INTERVAL_MS = 1000;
    /**
     * Chooses video or audio mode: initPlayer sets the media type from it, touches and playMusic
     * go through MusicPlayerControl when it is false, and release uses it to decide whether to
     * destroy the video view.
     */
    private boolean isVideo;
    /**
     * Weak, so the controller does not hold the activity itself; release clears and nulls it.
     */
    private WeakReference<Activity> activityRef;
    private RelativeLayout rootLayout = null;
    PolyvVideoView videoView = null;
    private PolyvMarqueeView marqueeView = null;
    private PolyvMarqueeItem marqueeItem = null;
    PolyvPlayerMediaController mediaController = null;
    TextView hintView = null;
    PolyvPlayerQuestionView questionView = null;
    PolyvPlayerAuditionView auditionView = null;
    private PolyvAuxiliaryVideoView auxiliaryVideoView = null;
    private ProgressBar auxiliaryBufferingIndicator = null;
    PolyvPlayerAuxiliaryView auxiliaryView = null;
    TextView adCountDownView = null;
    private PolyvPlayerPreviewView previewView = null;
    PolyvPlayerLightView lightView = null;
    PolyvPlayerVolumeView volumeView = null;
    PolyvPlayerProgressView progressView = null;
    private ProgressBar bufferingIndicator = null;
    /**
     * Set by playVid only when a start time is given, so a later call without one keeps the
     * previous value.
     */
    long startPosition;
    /**
     * Holds the result of videoView.onActivityStop, stored by stopPlayer.
     */
    private boolean keepPlaying;
    /**
     * Guards reportVkey, so stops report at most once until resumePlayer clears the flag.
     */
    private boolean stopped;
    private boolean localPlayback;
    boolean adShown = false;
    /**
     * True after playLocal and false after playVid; reportVkey skips the server report while it is
     * true.
     */
    boolean localMedia = false;
    /**
     * Taken from playVid's type argument and sent as data_id by reportVkey.
     */
    private int dataId;
    /**
     * Mirrors the seek bar and gesture state chosen by playVid or setSeekBarEnabled.
     */
    boolean seekBarEnabled;
    boolean fullScreen;
    boolean finished = false;
    private final String trialEndTip = "试看结束,购买完成可学习完整内容";
    private final String nonVipTip = "非VIP会员只能试看到这儿了";
    /**
     * Set through setDuration and sent by reportVkey; it stays 0 until set, and 0 suppresses the
     * report.
     */
    private long duration = 0;
    boolean initialized = false;
    int playCount = 0;
    Timer timer;
    PlayerCallback callback;
    @SuppressLint("HandlerLeak")
    public Handler handler = new PlayerHandler(this);

    public void setKeepPlaying(boolean keep) {
        keepPlaying = keep;
    }

    public void pausePlayer() {
        // Skipped when no media controller is set, as with the activity-only constructor or after
        // release.
        if (mediaController != null) {
            mediaController.pause();
            // Clears the gesture overlays, so no brightness, volume or progress indicator stays on
            // screen while paused.
            hideControls();
        }
    }

    public void resumePlayer() {
        if (videoView != null) {
            videoView.onActivityResume();
            // A pause advert left in the auxiliary view is dismissed on resume, so it does not
            // cover playback.
            if (auxiliaryView.isPauseAdvert()) {
                auxiliaryView.hide();
            }
            // Clearing stopped lets the next stopPlayer report again.
            stopped = false;
            mediaController.resume();
        }
    }

    public void stopPlayer() {
        // The video view's own stop result is kept as the keep-playing state.
        setKeepPlaying(videoView.onActivityStop());
        // Example: stop then stop sends one report; stop, resume, stop sends two.
        if (!stopped) {
            stopped = true;
            reportVkey();
        }
    }

    public void markFinished() {
        finished = true;
    }

    public void initPlayer() {
        try {
            // The media controller gets the root layout and activity before the overlays are
            // linked, and the video view receives the controller, auxiliary view and buffering
            // indicator before setListeners registers callbacks.
            mediaController.initConfig(rootLayout);
            mediaController.setOnTouchPlayListener(this);
            mediaController.setVideoActivity(activityRef.get());
            mediaController.setMediaType(isVideo ? MEDIA_TYPE_VIDEO : MEDIA_TYPE_AUDIO);
            questionView.setPolyvVideoView(videoView);
            questionView.hide();
            auditionView.setPolyvVideoView(videoView);
            auxiliaryVideoView.setPlayerBufferingIndicator(auxiliaryBufferingIndicator);
            auxiliaryView.setPolyvVideoView(videoView);
            videoView.setMediaController(mediaController);
            videoView.setAuxiliaryVideoView(auxiliaryVideoView);
            videoView.setPlayerBufferingIndicator(bufferingIndicator);
            setListeners();
            PolyvScreenUtils.generateHeight16_9(activityRef.get());
        } catch (Exception e) {
            Log.e(LOG_TAG, "initVideo: " + e.getMessage());
        }
    }

    /**
     * The player's state for its screen, as MusicPlayViewSetting reports the music's: onMusicPlay playing (1),
     * onPlayPaused paused (2), onPlayStart played to the end (3).
     */
    public interface PlayerCallback {
        void onTouchPlay(boolean play, boolean isCheck);

        void onPlayStart();

        void onPlayPaused();

        void onMusicPlay();
    }

    public PlayerController(PolyvPlayerQuestionView questionView, PolyvPlayerAuditionView auditionView, PolyvAuxiliaryVideoView auxiliaryVideoView, PolyvPlayerAuxiliaryView auxiliaryView, PolyvPlayerPreviewView previewView, PolyvVideoView videoView, PolyvPlayerMediaController mediaController, ProgressBar auxiliaryBufferingIndicator, RelativeLayout rootLayout, ProgressBar bufferingIndicator, PolyvPlayerLightView lightView, PolyvPlayerVolumeView volumeView, PolyvPlayerProgressView progressView, boolean isVideo, Activity activity) {
        this.questionView = questionView;
        this.auditionView = auditionView;
        this.auxiliaryVideoView = auxiliaryVideoView;
        this.auxiliaryView = auxiliaryView;
        this.previewView = previewView;
        this.videoView = videoView;
        this.mediaController = mediaController;
        this.auxiliaryBufferingIndicator = auxiliaryBufferingIndicator;
        this.rootLayout = rootLayout;
        this.bufferingIndicator = bufferingIndicator;
        this.lightView = lightView;
        this.volumeView = volumeView;
        this.isVideo = isVideo;
        activityRef = new WeakReference<>(activity);
        this.progressView = progressView;
        // The cast requires the activity to implement PlayerCallback; otherwise the constructor
        // throws ClassCastException.
        callback = (PlayerCallback) activityRef.get();
        // Wiring runs at once, so every view argument must already be inflated and non-null.
        initPlayer();
    }

    /**
     * Builds a view-less controller for audio: every view stays null, so only members that use
     * just isVideo and callback, such as playMusic, can run on it.
     */
    public PlayerController(Activity activity) {
        activityRef = new WeakReference<>(activity);
        callback = (PlayerCallback) activityRef.get();
        isVideo = false;
    }

    private void hideControls() {
        // Resets the video view's gesture state and hides the three gesture overlays.
        videoView.clearGestureInfo();
        progressView.hide();
        volumeView.hide();
        lightView.hide();
    }

    @Override
    public void onControllerTouchPlay(boolean show, boolean action) {
        // In audio mode the floating music player is released before the touch is forwarded.
        if (!isVideo)
            MusicPlayerControl.getInstance().realse();
        callback.onTouchPlay(show, action);
    }

    @Override
    public void onLocalPlayerFinish() {
        activityRef.get().finish();
    }

    private void setListeners() {
        final Activity activity = activityRef.get();
        // Fixed playback options: ads off; teaser, questions, subtitles, preload and marquee on;
        // no automatic continuation.
        videoView.setOpenAd(false);
        videoView.setOpenTeaser(true);
        videoView.setOpenQuestion(true);
        videoView.setOpenSRT(true);
        videoView.setOpenPreload(true, 2);
        videoView.setOpenMarquee(true);
        videoView.setAutoContinue(false);
        ((PolyvVideoViewListenerEvent) videoView).setOnPreparedListener(new PreparedListener(this));
        videoView.setOnPreloadPlayListener(new PreloadPlayListener(this));
        ((PolyvVideoViewListenerEvent) videoView).setOnInfoListener(new PlayInfoListener(this));
        videoView.setOnVideoStatusListener(new VideoStatusListener(this));
        // The play-error listener also gets the activity, which it uses to build its alert dialog.
        videoView.setOnVideoPlayErrorListener(new VideoPlayErrorListener(this, activity));
        videoView.setOnErrorListener(new VideoUnplayableListener(this));
        videoView.setOnAdvertisementOutListener(new AdOutListener(this));
        videoView.setOnAdvertisementCountDownListener(new AdCountDownListener(this));
        videoView.setOnQuestionOutListener(new QuestionOutListener(this));
        videoView.setOnTeaserOutListener(new TeaserOutListener(this));
        videoView.setOnTeaserCountDownListener(new TeaserCountDownListener(this));
        videoView.setOnQuestionAnswerTipsListener(new QuestionAnswerTipsListener(this));
        ((PolyvVideoViewListenerEvent) videoView).setOnCompletionListener(new CompletionListener(this));
        videoView.setOnVideoSRTListener(new SubtitleListener(this));
        videoView.setOnGestureLeftUpListener(new LeftUpGestureListener(this, activity));
        videoView.setOnGestureLeftDownListener(new LeftDownGestureListener(this, activity));
        videoView.setOnGestureRightUpListener(new RightUpGestureListener(this));
        videoView.setOnGestureRightDownListener(new RightDownGestureListener(this));
        videoView.setOnGestureSwipeLeftListener(new SwipeLeftGestureListener(this));
        videoView.setOnGestureSwipeRightListener(new SwipeRightGestureListener(this));
        videoView.setOnGestureClickListener(new ClickGestureListener(this));
        videoView.setOnPlayPauseListener(new PlayPauseListener(this));
    }

    private void reportVkey() {
        // The reported vkey is the stored duration, not a value read from the video view.
        long vkey = getDuration();
        // No report is sent for local files, or when the duration is zero or negative, as it is
        // before setDuration is called.
        if (!localMedia) {
            long timeSec = vkey;
            if (timeSec > 0) {
                ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("http://www.mall.example/app/appvideo/yz_up_vkey.do")
                        .params("data_id", dataId, new boolean[0])).params("vkey", timeSec, new boolean[0]))
                        .execute(new ResultJsonCallback(this, BaseResultInfo.class));
            }
        }
    }

    public void release() {
        try {
            // Pending handler messages are dropped first, so none runs against the views nulled
            // below.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                handler = null;
            }

            if (questionView != null) {
                questionView.hide();
            }
            auditionView.hide();
            auxiliaryView.hide();
            previewView.hide();
            mediaController.disable();
            // The timer is purged and cancelled, so no scheduled task runs after release.
            if (timer != null) {
                timer.purge();
                timer.cancel();
                timer = null;
            }
            questionView = null;
            auditionView = null;
            auxiliaryVideoView = null;
            auxiliaryView = null;
            previewView = null;
            // Only video mode destroys the video view; in audio mode the reference is kept.
            if (isVideo) {
                videoView.destroy();
                videoView = null;
            }
            mediaController = null;
            bufferingIndicator = null;
            bufferingIndicator = null;
            lightView = null;
            volumeView = null;
            progressView = null;
            bufferingIndicator = null;
            if (activityRef != null) {
                activityRef.clear();
                activityRef = null;
            }
        } catch (Exception e) {
            // Any exception ends the teardown at that step and is only logged.
            Log.e(LOG_TAG, "onDestory: " + e.getMessage());
        }
    }

    /**
     * Turns the gesture detector on or off; disabling also swaps in SwipeLeftListener and
     * SwipeRightListener.
     */
    private void setGestureDetectorEnabled(boolean enable) {
        // playVid and setSeekBarEnabled both pass the seek bar state here, so seeking by bar and
        // by swipe gesture switch together.
        videoView.setNeedGestureDetector(enable);
        if (!enable) {
            videoView.setOnGestureSwipeLeftListener(new SwipeLeftListener(this));
            videoView.setOnGestureSwipeRightListener(new SwipeRightListener(this));
        }
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long currentDuation) {
        Log.e(LOG_TAG, "setCurrentDuation: " + currentDuation);
        duration = currentDuation;
    }

    public void setSeekBarEnabled(boolean enable) {
        // Stores the state, then applies it to the seek bar and to the gesture detector.
        seekBarEnabled = enable;
        mediaController.setSeekBarState(seekBarEnabled);
        setGestureDetectorEnabled(seekBarEnabled);
    }

    public void playVid(String vid, int type, Long time, boolean enableSeekbar) {
        try {
            // An empty or null vid returns before any state changes, leaving the current playback
            // untouched.
            if (TextUtils.isEmpty(vid)) {
                return;
            }
            // The current playback is released and every overlay hidden before the new vid is set.
            videoView.release();
            mediaController.hide();
            dataId = type;
            localMedia = false;
            bufferingIndicator.setVisibility(View.GONE);
            questionView.hide();
            auditionView.hide();
            videoView.onActivityResume();
            // -1 is LayoutParams.MATCH_PARENT, which stretches the video view to its parent's
            // width.
            videoView.getLayoutParams().width = -1;
            // A null time keeps the startPosition left by the previous call.
            if (time != null) {
                startPosition = time;
            }
            mediaController.setSeekBarState(enableSeekbar);
            seekBarEnabled = enableSeekbar;
            auxiliaryVideoView.hide();
            bufferingIndicator.setVisibility(View.GONE);
            auxiliaryView.hide();
            previewView.hide();
            setGestureDetectorEnabled(enableSeekbar);
            // The preview view gets a callback that carries this vid.
            previewView.setCallback(new PreviewStartCallback(this, vid));
            // Requests automatic bitrate selection for the vid.
            videoView.setVid(vid, PolyvBitRate.ziDong.getNum());
        } catch (Exception e) {
            // Exceptions are only logged, leaving whatever state the steps before the failure set.
            Log.e(LOG_TAG, "play: " + e.getMessage());
        }
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * The trial-end hint of PlayerHandler, shown as a toast.
     */
    void showHint(String hint) {
        showToast(hint);
    }

    void showToast(String message) {
        // Uses the weakly held activity as the toast context.
        Toasty.normal(activityRef.get(), message).show();
    }

    public void playLocal(String path, int type) {
        try {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            // Set first, so reportVkey will not send this file's duration.
            localMedia = true;
            videoView.release();
            mediaController.hide();
            mediaController.setLocalMedia(true);
            bufferingIndicator.setVisibility(View.GONE);
            questionView.hide();
            auditionView.hide();
            auxiliaryVideoView.hide();
            bufferingIndicator.setVisibility(View.GONE);
            auxiliaryView.hide();
            previewView.hide();
            localPlayback = true;
            if (localPlayback) {
                videoView.setVid(path, type, true);
            } else {
                previewView.setCallback(new PlayStartCallback(this, path));
                previewView.show(path);
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "play: " + e.getMessage());
        }
    }

    public void playMusic(String vid) {
        // Only in audio mode; in video mode the call does nothing.
        if (!isVideo) {
            MusicPlayerControl.getInstance().setVid(vid).autoPlay();
            // onMusicPlay fires only if the state reads 1 right after autoPlay; otherwise nothing
            // is reported here.
            if (MusicPlayerControl.getInstance().getSettingManage().getPlayState() == 1) {
                callback.onMusicPlay();
            }
        }
    }
}
