/*
 * Reuses the question overlay's pausing and tap-to-resume behaviour unchanged. It only replaces
 * the heading text that show places above the tap hint.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Covers the player while an audition question is out: the video pauses, a tap closes the question and plays on.
 */
public class PolyvPlayerAuditionView extends PolyvPlayerQuestionView {

    public PolyvPlayerAuditionView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuditionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String title() {
        return "试听问答";
    }
}
