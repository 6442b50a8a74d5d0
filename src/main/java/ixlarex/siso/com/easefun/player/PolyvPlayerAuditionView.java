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
 * Covers the player while an audition question is out: the video pauses, a tap closes the question and plays on.
 */
public class PolyvPlayerAuditionView extends TextView implements View.OnClickListener {
    private PolyvVideoView videoView;

    public PolyvPlayerAuditionView(Context context) {
        this(context, null);
    }

    public PolyvPlayerAuditionView(Context context, AttributeSet attrs) {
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
        if (videoView != null) {
            videoView.pause();
        }
        setText("试听问答\n点击继续播放");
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
