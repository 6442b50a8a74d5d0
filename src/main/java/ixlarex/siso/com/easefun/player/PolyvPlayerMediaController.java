/*
 * Inflates the bottom bar and wires its play button, seek bar and orientation button to the video
 * view that initConfig finds; until initConfig runs, nothing here touches playback. While the bar
 * is visible, progressTask refreshes the times, seek position and play icon every second, and
 * hideTask hides the bar five seconds after the last show. Play taps toggle the video view
 * directly, or ask the listener to load when nothing is playable yet. disable stops all of this
 * for good.
 */
package ixlarex.siso.com.easefun.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cysarex.ixlarex.R;
import com.cysarex.lib.music_float.MusicPlayViewSetting;
import com.easefun.polyvsdk.video.PolyvVideoView;

import ixlarex.siso.com.easefun.util.PolyvScreenUtils;

/**
 * The player's bottom bar: play/pause, seek bar with times, and the landscape switch. It drives the PolyvVideoView
 * found in the layout handed to initConfig; play taps reach the OnTouchPlayListener.
 */
public class PolyvPlayerMediaController extends FrameLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public interface OnTouchPlayListener {
        /** needLoad: nothing is loaded yet, so the host has to set the vid; play: play (true) or pause (false). */
        void onControllerTouchPlay(boolean needLoad, boolean play);

        void onLocalPlayerFinish();
    }

    /**
     * Only this value hides the landscape button; any other type shows it.
     */
    private static final int MEDIA_TYPE_AUDIO = 2;
    /**
     * In milliseconds: how long the bar stays up after the last show call.
     */
    private static final long SHOW_TIME = 5000;
    private final ImageView ivPlay;
    private final SeekBar sbPlay;
    private final TextView tvCurTime;
    private final TextView tvTotTime;
    private final ImageView ivLand;
    private PolyvVideoView videoView;
    private OnTouchPlayListener touchPlayListener;
    private Activity videoActivity;
    private boolean localMedia;
    /**
     * Once false, show returns early and progressTask stops rescheduling; nothing sets it back to
     * true.
     */
    private boolean enabled = true;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };
    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // Rescheduling only while enabled and visible means a hidden bar stops polling the
            // video view.
            if (enabled && isShowing()) {
                postDelayed(this, 1000);
            }
        }
    };

    public PolyvPlayerMediaController(Context context) {
        this(context, null);
    }

    public PolyvPlayerMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.polyv_controller_media, this, true);
        ivPlay = findViewById(R.id.iv_play);
        sbPlay = findViewById(R.id.sb_play);
        tvCurTime = findViewById(R.id.tv_curtime);
        tvTotTime = findViewById(R.id.tv_tottime);
        ivLand = findViewById(R.id.iv_land);
        // Progress is counted in thousandths of the duration, so the seek bar has 1000 steps
        // whatever the video's length.
        sbPlay.setMax(1000);
        ivPlay.setOnClickListener(this);
        ivLand.setOnClickListener(this);
        sbPlay.setOnSeekBarChangeListener(this);
        // selected = not playing
        ivPlay.setSelected(true);
    }

    /** Finds the video view this bar drives in the player's layout. */
    public void initConfig(ViewGroup parentLayout) {
        videoView = findVideoView(parentLayout);
    }

    /**
     * Searches depth-first in child order and returns the first video view it meets, even when a
     * later group holds another. Returns null when none is found or the group is null.
     */
    private static PolyvVideoView findVideoView(ViewGroup group) {
        if (group == null) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof PolyvVideoView) return (PolyvVideoView) child;
            if (child instanceof ViewGroup) {
                PolyvVideoView found = findVideoView((ViewGroup) child);
                if (found != null) return found;
            }
        }
        return null;
    }

    public void setOnTouchPlayListener(OnTouchPlayListener listener) {
        touchPlayListener = listener;
    }

    public void setVideoActivity(Activity activity) {
        videoActivity = activity;
    }

    /** Audio has no landscape mode. */
    public void setMediaType(int mediaType) {
        ivLand.setVisibility(mediaType == MEDIA_TYPE_AUDIO ? View.INVISIBLE : View.VISIBLE);
    }

    public void setLocalMedia(boolean localMedia) {
        this.localMedia = localMedia;
    }

    public void setSeekBarState(boolean seekable) {
        sbPlay.setEnabled(seekable);
    }

    public boolean isShowing() {
        return getVisibility() == View.VISIBLE;
    }

    public void show() {
        if (!enabled) return;
        setVisibility(View.VISIBLE);
        // Cancelling both tasks before posting keeps exactly one of each queued. Repeated show
        // calls therefore restart the five-second timer instead of stacking hides or extra
        // refreshes.
        removeCallbacks(hideTask);
        removeCallbacks(progressTask);
        post(progressTask);
        postDelayed(hideTask, SHOW_TIME);
    }

    public void hide() {
        removeCallbacks(hideTask);
        removeCallbacks(progressTask);
        setVisibility(View.GONE);
    }

    /** The video is ready: times and play state are shown. */
    public void preparedView() {
        // Refreshes once directly, because a disabled bar's show returns without posting the
        // progress task.
        updateProgress();
        show();
    }

    public void pause() {
        if (videoView != null) {
            videoView.pause();
        }
        ivPlay.setSelected(true);
    }

    public void resume() {
        // Selected means not playing; with no video view, the icon shows the not-playing state.
        ivPlay.setSelected(videoView == null || !videoView.isPlaying());
        show();
    }

    /** The player is going away: no more updates. */
    public void disable() {
        enabled = false;
        hide();
    }

    public void changeToLandscape() {
        if (videoActivity != null) {
            videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void changeToPortrait() {
        if (videoActivity != null) {
            videoActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    private void updateProgress() {
        if (videoView == null) return;
        int position = videoView.getCurrentPosition();
        int duration = videoView.getDuration();
        tvCurTime.setText(MusicPlayViewSetting.generateTime(position, false));
        tvTotTime.setText(MusicPlayViewSetting.generateTime(duration, false));
        // Widened to long before multiplying so a large position cannot overflow. A position of
        // 70000 ms in 300000 ms gives 233; a zero or negative duration gives 0.
        sbPlay.setProgress(duration > 0 ? (int) ((long) position * 1000 / duration) : 0);
        ivPlay.setSelected(!videoView.isPlaying());
    }

    @Override
    public void onClick(View v) {
        if (v == ivPlay) {
            // There are three cases: a playing video pauses, a loaded but paused video starts, and
            // anything else is reported with needLoad true so the host can load first.
            if (videoView != null && videoView.isPlaying()) {
                videoView.pause();
                ivPlay.setSelected(true);
                if (touchPlayListener != null) touchPlayListener.onControllerTouchPlay(false, false);
            } else if (videoView != null && videoView.isInPlaybackState()) {
                videoView.start();
                ivPlay.setSelected(false);
                if (touchPlayListener != null) touchPlayListener.onControllerTouchPlay(false, true);
            } else if (touchPlayListener != null) {
                touchPlayListener.onControllerTouchPlay(true, true);
            }
            // Every tap on the play button also restarts the hide timer.
            show();
        } else if (v == ivLand) {
            // A local file plays in landscape only: leaving landscape leaves the player.
            if (videoActivity != null && PolyvScreenUtils.isLandscape(videoActivity)) {
                // Without a listener, a local file falls back to switching to portrait.
                if (localMedia && touchPlayListener != null) {
                    touchPlayListener.onLocalPlayerFinish();
                } else {
                    changeToPortrait();
                }
            } else {
                changeToLandscape();
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && videoView != null) {
            // While dragging, only the time label previews the target; the video seeks once, in
            // onStopTrackingTouch. Progress 500 on a 300000 ms video shows 150000 ms.
            tvCurTime.setText(MusicPlayViewSetting.generateTime((long) videoView.getDuration() * progress / 1000, false));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Keeps the bar up for the whole drag; onStopTrackingTouch calls show, which restarts the
        // timer.
        removeCallbacks(hideTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (videoView != null) {
            videoView.seekTo((int) ((long) videoView.getDuration() * seekBar.getProgress() / 1000));
        }
        show();
    }
}
