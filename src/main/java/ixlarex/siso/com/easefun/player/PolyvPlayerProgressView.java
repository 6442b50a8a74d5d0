/*
 * A translucent label that shows a time against a total, with arrows for the swipe direction. It
 * stays up while updates arrive and hides 300 ms after the update that ends the slide.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.cysarex.lib.music_float.MusicPlayViewSetting;

/**
 * Overlay that shows the target position while the player is swiped sideways, e.g. "▶▶ 01:10/05:00".
 */
public class PolyvPlayerProgressView extends TextView {
    /**
     * Fallback total, used when the duration passed in is zero or negative.
     */
    private int maxValue;
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setVisibility(View.GONE);
    }

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setViewProgressValue(int position, int duration, boolean slideEnd, boolean isRightSwipe) {
        removeCallbacks(hideTask);
        // For example, duration 0 with maxValue 300000 shows a total of 300000 ms; a negative
        // position is shown as 0.
        int total = duration > 0 ? duration : maxValue;
        setText((isRightSwipe ? "▶▶ " : "◀◀ ") + MusicPlayViewSetting.generateTime(Math.max(position, 0), false)
                + "/" + MusicPlayViewSetting.generateTime(total, false));
        setVisibility(View.VISIBLE);
        if (slideEnd) {
            postDelayed(hideTask, 300);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
