/*
 * Turns AppBarLayout offsets into three states and reports only changes: offset zero is expanded,
 * an offset whose magnitude reaches the total scroll range is collapsed, and anything between is
 * idle. Subclasses implement onStateChanged, and the last state is kept per listener instance.
 */
package com.cysarex.ixlarex.utils;

import android.support.design.widget.AppBarLayout;

/**
 * AppBarLayout 展开和折叠状态监听器
 */
public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    };

    /**
     * Starts as IDLE, so a first offset between the two ends fires no callback.
     */
    private AppBarState state = AppBarState.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        if (offset == 0) {
            if (state != AppBarState.EXPANDED) {
                onStateChanged(appBarLayout, AppBarState.EXPANDED);
            }
            state = AppBarState.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != AppBarState.COLLAPSED) {
                onStateChanged(appBarLayout, AppBarState.COLLAPSED);
            }
            state = AppBarState.COLLAPSED;
        } else {
            if (state != AppBarState.IDLE) {
                onStateChanged(appBarLayout, AppBarState.IDLE);
            }
            state = AppBarState.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBar, AppBarState state);
}
