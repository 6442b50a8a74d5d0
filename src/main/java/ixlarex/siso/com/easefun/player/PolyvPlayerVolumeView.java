/*
 * A translucent label that shows a volume percentage. Each update cancels any pending hide and
 * shows the value; only the update with slideEnd set schedules hiding 300 ms later.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Overlay that shows the volume while the left side of the player is swiped; it goes when the finger is up.
 */
public class PolyvPlayerVolumeView extends TextView {
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setVisibility(View.GONE);
    }

    public void setViewVolumeValue(int volume, boolean slideEnd) {
        // Without this cancel, a hide queued at the end of an earlier slide could blank the label
        // in the middle of a new slide.
        removeCallbacks(hideTask);
        setText("音量 " + volume + "%");
        setVisibility(View.VISIBLE);
        if (slideEnd) {
            postDelayed(hideTask, 300);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
