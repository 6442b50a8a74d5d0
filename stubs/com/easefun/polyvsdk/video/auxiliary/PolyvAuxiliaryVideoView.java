// Stand-in for the Polyv video SDK's PolyvAuxiliaryVideoView (not served here): the advert/teaser player view; the stand-in plays nothing
package com.easefun.polyvsdk.video.auxiliary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class PolyvAuxiliaryVideoView extends FrameLayout {
    private ProgressBar bufferingIndicator;

    public PolyvAuxiliaryVideoView(Context context) {
        super(context);
    }

    public PolyvAuxiliaryVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayerBufferingIndicator(ProgressBar indicator) {
        bufferingIndicator = indicator;
    }

    public void hide() {
        setVisibility(View.GONE);
        if (bufferingIndicator != null) {
            bufferingIndicator.setVisibility(View.GONE);
        }
    }
}
