/*
 * Counts down 60 seconds in 1 second ticks once started, locking a get-code button and showing the
 * seconds left, then unlocking it with a retry label. The button is held weakly. The optional
 * listener hears false on each tick and true at the end, but only while the button still exists.
 */
package com.cysarex.libcommon.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.Button;

import com.cysarex.libcommon.R;

import java.lang.ref.WeakReference;

public class CodeTimer extends CountDownTimer {

    private WeakReference<Context> mContext;
    private WeakReference<Button> mButtonWeakReference;

    private OnGetCodeListener mListener;

    /**
     * @param button 弱引用
     */
    public CodeTimer(Button button) {
        super(60000, 1000);
        mButtonWeakReference = new WeakReference<Button>(button);
    }

    @Override
    public void onFinish() {
        Button button = mButtonWeakReference.get();
        if(button != null) {
            // The background set during the ticks is left in place here.
            button.setText("重新获取");
            button.setClickable(true);
            button.setEnabled(true);

            if (mListener != null)
                mListener.onCodeState(true);
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Button button = mButtonWeakReference.get();
        if(button != null){
            button.setBackgroundResource(R.drawable.select_btn_get_code_bg);
            button.setClickable(false);
            // Integer division floors, so 59400 ms left shows "59秒".
            button.setText(millisUntilFinished / 1000 + "秒");
            button.setEnabled(false);

            if (mListener != null)
                mListener.onCodeState(false);
        }
    }

    public void setGetCodeListener(OnGetCodeListener listener) {
        mListener = listener;
    }

    public interface OnGetCodeListener {
        void onCodeState(boolean isEnd);
    }
}
