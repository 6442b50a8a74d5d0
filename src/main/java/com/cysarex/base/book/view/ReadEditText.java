/*
 * An EditText that passes back-key presses to a listener before the input method handles them, so
 * a screen can react while the soft keyboard is open.
 */
package com.cysarex.base.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

/**
 * An EditText that reports the back key pressed while the soft keyboard is open.
 */
public class ReadEditText extends EditText {
    private BackListener backListener;

    public ReadEditText(Context context) {
        super(context);
    }

    public ReadEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReadEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setBackListener(BackListener backListener) {
        this.backListener = backListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the key-up is reported, so one press calls back() once; with no listener set this
        // does nothing.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backListener != null) {
            backListener.back(this);
        }
        // Passing the event on to super keeps the normal back handling after the callback.
        return super.onKeyPreIme(keyCode, event);
    }

    public interface BackListener {
        void back(TextView textView);
    }
}
