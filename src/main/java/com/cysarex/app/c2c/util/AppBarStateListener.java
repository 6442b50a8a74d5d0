package com.cysarex.app.c2c.util;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout elastic scroll state listener
 *
 *
 */

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * scroll states: expanded, collapsed and anywhere in between
     */
    public enum ScrollState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset that is already between the two ends reports nothing. Only
     * changes of state are passed on.
     */
    private ScrollState state = ScrollState.IDLE;

    /**
     * This is final so subclasses only see state changes. The offset i is 0 when fully expanded
     * and goes negative as the bar scrolls up. With a total range of 300, an offset of -300 counts
     * as collapsed.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            // the offset of the expand layout is 0, fully expanded
            if (state != ScrollState.EXPANDED) {
                onStateChanged(appBarLayout, ScrollState.EXPANDED);
            }
            state = ScrollState.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            // fully contracted when the absolute value reaches the overall scroll distance
            if (state != ScrollState.COLLAPSED) {
                onStateChanged(appBarLayout, ScrollState.COLLAPSED);
            }
            state = ScrollState.COLLAPSED;
        } else {
            // in between
            if (state != ScrollState.IDLE) {
                onStateChanged(appBarLayout, ScrollState.IDLE);
            }
            state = ScrollState.IDLE;
        }
    }

    /**
     * Called once per transition and never repeated for the same state.
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, ScrollState state);
}
