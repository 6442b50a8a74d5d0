/*
 * A translucent label that shows a brightness percentage. Each update cancels any pending hide,
 * and only the update that ends a slide schedules hiding after 300 ms.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Overlay that shows the brightness while the left side of the player is swiped; it goes when the finger is up.
 */
public class PolyvPlayerLightView extends TextView {
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel it.
     */
    private final Runnable hideTask = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0x99000000);
        setVisibility(View.GONE);
    }

    public void setViewLightValue(int brightness, boolean slideEnd) {
        // Cancelling first means a new swipe during the 300 ms delay keeps the label up instead of
        // letting the earlier hide fire.
        removeCallbacks(hideTask);
        setText("亮度 " + brightness + "%");
        setVisibility(View.VISIBLE);
        if (slideEnd) {
            postDelayed(hideTask, 300);
        }
    }

    public void hide() {
        setVisibility(View.GONE);
    }
}
