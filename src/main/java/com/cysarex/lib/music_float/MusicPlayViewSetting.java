/*
 * Binds an existing play button, seek bar and two time labels to the shared player. init wires the
 * button to play, installs the seek listener and registers for progress callbacks. onProgress
 * turns those callbacks into the button's selected state, the time text and the seek-bar progress,
 * computed as position × 1000 / duration. While the user drags, the bar's selected flag is set, so
 * incoming progress does not move the thumb. onDestory unregisters and drops every view reference,
 * and an optional listener receives each raw play state.
 */
package com.cysarex.lib.music_float;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class MusicPlayViewSetting implements MuiscSettingInfo.onMusicProgressListener {
    private static final String TAG = "MusicPlayViewSetting";


    private SeekBar sb_play;
    private ImageView ivPlay;
    private TextView tvTotalPosition;
    private TextView tvCurrentPosition;
    private OnMusicPlayStateListener mPlayStateListener;

    /**
     * Formats milliseconds as HH:MM:SS when mustHour is set or the time reaches an hour, and as
     * MM:SS otherwise. For example, 3725000 ms is 3725 s, which is 1 h 2 min 5 s and gives
     * "01:02:05", while 65000 ms gives "01:05". Sub-second remainders are dropped.
     */
    public static String generateTime(long time, boolean mustHour) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;

        if (mustHour || hours > 0) {

            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes,
                    seconds);
        } else {

            return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
        }
    }

    public MusicPlayViewSetting(ImageView ivPlay, SeekBar sb_play, TextView tvCurrentPosition, TextView tvTotalPosition) {
        this.sb_play = sb_play;
        this.ivPlay = ivPlay;
        this.tvCurrentPosition = tvCurrentPosition;
        this.tvTotalPosition = tvTotalPosition;

    }

    /**
     * Must be called after construction, since the constructor only stores the views.
     */
    public void init() {
        ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicPlayerControl.getInstance().play();
            }
        });

        sb_play.setOnSeekBarChangeListener(seekBarChangeListener);
        MusicPlayerControl.getInstance().getSettingManage().addListener(MusicPlayViewSetting.this);

    }


    public void onDestory() {
        MusicPlayerControl.getInstance().getSettingManage().removeListener(this);
        sb_play = null;
        tvTotalPosition = null;
        tvCurrentPosition = null;
        ivPlay = null;
        mPlayStateListener = null;
    }

    @Override
    public void onProgress(int state, int currentPosition, int duration) {
        // State 1 clears the button's selected state and states 2 to 4 set it. State 3 also resets
        // the current-time label to 00:00.
        if (state == 1) {
            ivPlay.setSelected(false);
        } else if (state == 2) {
            ivPlay.setSelected(true);
        } else if (state == 3) {
            ivPlay.setSelected(true);
            tvCurrentPosition.setText(generateTime(0, false));
        } else if (state == 4) {
            ivPlay.setSelected(true);
        }
        if (mPlayStateListener != null) {
            mPlayStateListener.onMusicPlayState(state);
        }
        try {
            if (tvTotalPosition != null) {
                // With no duration the position is used as the total, so the bar shows full. If
                // both are zero, the division below throws ArithmeticException, which the empty
                // catch absorbs.
                if (duration == 0) {
                    duration = currentPosition;
                }
                tvTotalPosition.setText(generateTime(duration, false));
                // While the thumb is being dragged, the current time and progress follow the user.
                if (sb_play.isSelected()) {
                    return;
                }
                tvCurrentPosition.setText(generateTime(currentPosition, false));
                // The long cast keeps position × 1000 from overflowing int on long tracks; for
                // example, 30000 ms of 120000 ms gives 250.
                sb_play.setProgress((int) ((long) currentPosition * 1000 / duration));
            }
        } catch (Exception e) {

        }
    }

    public void setPlayStateListener(OnMusicPlayStateListener playStateListener) {
        mPlayStateListener = playStateListener;
    }

    /**
     * 根据当前进度去更改时长
     */
    SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (!fromUser) {
                return;
            }


            // Maps the dragged progress back to milliseconds for the label only. With a 120000 ms
            // track, progress 250 gives 30000 ms and "00:30". The actual seek waits for the touch
            // to end.
            int newposition = (int) ((long) MusicPlayerControl.getInstance().getSettingManage().getMaxDuration() * progress / 1000);

            tvCurrentPosition.setText(generateTime(newposition, false));
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Selection marks the drag, so onProgress stops overwriting the current time and the
            // thumb.
            if (!seekBar.isSelected()) {
                seekBar.setSelected(true);
            }

        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (seekBar.isSelected()) {
                seekBar.setSelected(false);
            }
            // Hands the final progress and the bar's max to the player, which does the seeking.
            MusicPlayerControl.getInstance().seekTo(seekBar.getProgress(), seekBar.getMax());
        }
    };

    public interface OnMusicPlayStateListener {
        void onMusicPlayState(int state);
    }
}
