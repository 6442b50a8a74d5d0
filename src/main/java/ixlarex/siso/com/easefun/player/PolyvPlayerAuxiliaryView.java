/*
 * A black overlay that starts hidden; either show makes it visible with a fixed label, and a tap
 * hides it and restarts the video view set through setPolyvVideoView. It also records whether the
 * advert arrived while the video was not playing, which callers read through isPauseAdvert.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvADMatterVO;

/**
 * Shows an advert or a teaser over the player; a tap closes it and plays on.
 */
public class PolyvPlayerAuxiliaryView extends TextView implements View.OnClickListener {
    private PolyvVideoView videoView;
    /**
     * Set only by the advert show, and only when the video is not playing; cleared by the teaser
     * show and by hide.
     */
    private boolean pauseAdvert;

    public PolyvPlayerAuxiliaryView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuxiliaryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.BLACK);
        setOnClickListener(this);
        setVisibility(View.GONE);
    }

    public void setPolyvVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    /** An advert; one that comes while the video is paused is a pause advert. */
    public void show(PolyvADMatterVO adMatter) {
        pauseAdvert = videoView != null && !videoView.isPlaying();
        setText("广告");
        setVisibility(View.VISIBLE);
    }

    /** A teaser of the given block. */
    public void show(String blockId) {
        pauseAdvert = false;
        setText("片头");
        setVisibility(View.VISIBLE);
    }

    public boolean isPauseAdvert() {
        // Also requires the overlay to be visible, so the flag reads false if the view was hidden
        // without going through hide.
        return pauseAdvert && getVisibility() == View.VISIBLE;
    }

    public void hide() {
        pauseAdvert = false;
        setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        hide();
        if (videoView != null) {
            videoView.start();
        }
    }
}
