// Stand-in for the Polyv video SDK's PolyvVideoViewListenerEvent (not served here): the base of PolyvVideoView that holds the prepared, info and completion listeners.
package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.easefun.polyvsdk.video.listener.IPolyvOnCompletionListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnInfoListener2;
import com.easefun.polyvsdk.video.listener.IPolyvOnPreparedListener2;

public abstract class PolyvVideoViewListenerEvent extends FrameLayout {
    protected IPolyvOnPreparedListener2 onPreparedListener;
    /**
     * PolyvVideoView here never calls this, while the SDK reports buffering and other player info
     * through it.
     */
    protected IPolyvOnInfoListener2 onInfoListener;
    protected IPolyvOnCompletionListener2 onCompletionListener;

    public PolyvVideoViewListenerEvent(Context context) {
        super(context);
    }

    public PolyvVideoViewListenerEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(IPolyvOnPreparedListener2 listener) {
        onPreparedListener = listener;
    }

    public void setOnInfoListener(IPolyvOnInfoListener2 listener) {
        onInfoListener = listener;
    }

    public void setOnCompletionListener(IPolyvOnCompletionListener2 listener) {
        onCompletionListener = listener;
    }
}
