/*
 * A dark overlay that pauses the video view when a question is shown and restarts it when tapped.
 * showAnswerTips only swaps in other text and does not pause. Subclasses change the heading by
 * overriding title, which show places above a fixed tap hint.
 */
package ixlarex.siso.com.easefun.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyvsdk.video.PolyvVideoView;
import com.easefun.polyvsdk.vo.PolyvQuestionVO;

/**
 * Covers the player while a question is out: the video pauses, a tap closes the question and plays on.
 */
public class PolyvPlayerQuestionView extends TextView implements View.OnClickListener {
    private PolyvVideoView videoView;

    public PolyvPlayerQuestionView(Context context) {
        this(context, null);
    }

    public PolyvPlayerQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(0xCC000000);
        setOnClickListener(this);
        setVisibility(View.GONE);
    }

    public void setPolyvVideoView(PolyvVideoView videoView) {
        this.videoView = videoView;
    }

    public void show(PolyvQuestionVO question) {
        // With no video view set, the overlay still appears but nothing is paused or resumed.
        if (videoView != null) {
            videoView.pause();
        }
        setText(title() + "\n点击继续播放");
        setVisibility(View.VISIBLE);
    }

    /**
     * Overridden by the audition overlay, and read each time show runs.
     */
    protected String title() {
        return "课堂问答";
    }

    public void showAnswerTips(String tips) {
        // Leaves the playback state as it is.
        setText(tips);
        setVisibility(View.VISIBLE);
    }

    public void hide() {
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
