/*
 * A black overlay with a play sign that starts hidden. show makes it visible and stores the vid as
 * the view's tag. A tap hides it before telling the callback to start, so the callback runs with
 * the overlay already gone.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Start screen over the player: shows the vid it stands for and a play sign; a tap hides it and starts through the
 * callback.
 */
public class PolyvPlayerPreviewView extends TextView implements View.OnClickListener {
    public interface Callback {
        void onClickStart();
    }

    private Callback callback;

    public PolyvPlayerPreviewView(Context context) {
        this(context, null);
    }

    public PolyvPlayerPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        setText("▶");
        setOnClickListener(this);
        setVisibility(View.GONE);
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void show(String vid) {
        // Stored as the tag, so code holding this view can read with getTag which vid it was shown
        // for.
        setTag(vid);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        hide();
        if (callback != null) {
            callback.onClickStart();
        }
    }
}
