// Stand-in for xw BubbleSeekBar (not served here): only the members this app calls.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/**
 * A plain SeekBar over whole steps from bsb_min to bsb_max (read by name from the layout, default
 * 0..100). onProgressChanged comes with every change; lifting the finger gives
 * getProgressOnActionUp then getProgressOnFinally; setProgress gives onProgressChanged (if the
 * value changes) and getProgressOnFinally.
 */
public class BubbleSeekBar extends FrameLayout {
    private static final String AUTO_NS = "http://schemas.android.com/apk/res-auto";

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);
    }

    private final SeekBar seekBar;
    private float min;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float max = 100f;
        float progress = 0f;
        // Only bsb_min, bsb_max and bsb_progress are read; the library's other bsb_ attributes,
        // such as colours, section count and float type, have no effect here.
        if (attrs != null) {
            min = attrs.getAttributeFloatValue(AUTO_NS, "bsb_min", 0f);
            max = attrs.getAttributeFloatValue(AUTO_NS, "bsb_max", 100f);
            progress = attrs.getAttributeFloatValue(AUTO_NS, "bsb_progress", min);
        }
        seekBar = new SeekBar(context);
        seekBar.setMax(Math.max(0, Math.round(max - min)));
        seekBar.setProgress(Math.round(progress - min));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, progress(), min + value);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, progress(), min + bar.getProgress());
                    listener.getProgressOnFinally(BubbleSeekBar.this, progress(), min + bar.getProgress());
                }
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setProgress(float progress) {
        seekBar.setProgress(Math.round(progress - min));
        if (listener != null) {
            listener.getProgressOnFinally(this, progress(), min + seekBar.getProgress());
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
        listener = onProgressChangedListener;
    }

    private int progress() {
        return Math.round(min + seekBar.getProgress());
    }
}
