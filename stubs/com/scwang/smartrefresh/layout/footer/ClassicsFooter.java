// Stand-in for SmartRefreshLayout 1.0.x (not served here): only the members this app calls.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;

/** A text line with a small progress bar while loading. */
public class ClassicsFooter extends LinearLayout implements RefreshFooter {
    private static final String PULL_UP = "上拉加载更多";
    private static final String LOADING = "正在加载...";
    private static final String FINISH = "加载完成";
    private static final String ALL_LOADED = "全部加载完成";

    private TextView title;
    private ProgressBar progress;
    private boolean finished;

    public ClassicsFooter(Context context) {
        super(context);
        init(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClassicsFooter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(DensityUtil.dp2px(60f));
        progress = new ProgressBar(context);
        LayoutParams lp = new LayoutParams(DensityUtil.dp2px(20f), DensityUtil.dp2px(20f));
        lp.rightMargin = DensityUtil.dp2px(10f);
        addView(progress, lp);
        progress.setVisibility(GONE);
        title = new TextView(context);
        title.setTextSize(16f);
        title.setTextColor(0xff666666);
        title.setText(PULL_UP);
        addView(title, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            title.setTextColor(colors[1]);
        }
    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int extendHeight) {
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onPullingUp(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onPullReleasing(float percent, int offset, int footerHeight, int extendHeight) {
    }

    @Override
    public void onLoadmoreReleased(RefreshLayout layout, int footerHeight, int extendHeight) {
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int extendHeight) {
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The success flag is ignored, so a failed load also shows the finished text, unlike the
        // library's ClassicsFooter, which shows a failure text.
        progress.setVisibility(GONE);
        if (!finished) {
            title.setText(FINISH);
        }
        return 500;
    }

    @Override
    public boolean setLoadmoreFinished(boolean finished) {
        this.finished = finished;
        progress.setVisibility(GONE);
        title.setText(finished ? ALL_LOADED : PULL_UP);
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        if (finished) {
            return;
        }
        if (newState == RefreshState.None || newState == RefreshState.PullToUpLoad) {
            progress.setVisibility(GONE);
            title.setText(PULL_UP);
        } else if (newState == RefreshState.Loading) {
            progress.setVisibility(VISIBLE);
            title.setText(LOADING);
        }
    }
}
