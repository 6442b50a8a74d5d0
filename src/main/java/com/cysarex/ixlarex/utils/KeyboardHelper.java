/*
 * Registers on the decor view's layout observer when constructed. On each layout it measures how
 * far the visible window bottom sits above the decor height and reports only changes of the shown
 * state, so repeated layouts with the keyboard up are reported once.
 */
package com.cysarex.ixlarex.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells when the soft keyboard opens or closes: the visible part of the window shrinks by more
 * than a quarter of its height while the keyboard is up.
 */
public class KeyboardHelper implements ViewTreeObserver.OnGlobalLayoutListener {
    private final View rootView;
    private OnKeyboardChangeListener listener;
    /**
     * Last reported state; it starts false, so a keyboard that is already open shows up on the
     * first layout.
     */
    private boolean showing;

    public KeyboardHelper(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setOnKeyboardChangeListener(OnKeyboardChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int total = rootView.getHeight();
        // Space below the visible area; for example, a decor height of 2000 and a visible bottom
        // of 1200 give 800, which is above 2000/4 = 500, so the keyboard counts as shown.
        int keyboardHeight = total - visible.bottom;
        // total > 0 skips layouts before the decor is measured.
        boolean show = total > 0 && keyboardHeight > total / 4;
        if (show != showing) {
            showing = show;
            if (listener != null) {
                // A close reports a height of 0.
                listener.onKeyboardChange(show, show ? keyboardHeight : 0);
            }
        }
    }

    public interface OnKeyboardChangeListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight);
    }
}
