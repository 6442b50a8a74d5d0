/*
 * Acts as a pull-to-refresh header for the SmartRefreshLayout library, built in code from a logo
 * image and a centered spinner in one frame. While the user pulls, the logo scales with the pull
 * fraction. When the state turns to refreshing, the spinner replaces the logo, and on finish the
 * logo returns and the spinner hides. The logo and spinner fields are the only state these
 * callbacks share; several callbacks are empty.
 */
package com.cysarex.app.c2c.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.cysarex.app.c2c.R;

public class LogoRefreshHeader extends FrameLayout implements RefreshHeader {

    private ImageView logo;
    private ProgressBar progressBar;

    public LogoRefreshHeader(Context context) {
        super(context);
        initViews(context);
    }

    public LogoRefreshHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public LogoRefreshHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Called by each constructor, so both children exist before any refresh callback touches them.
     */
    private void initViews(Context context){
        logo = new ImageView(context);
        // dp2px turns 20dp into pixels for the current density, leaving space above and below the
        // logo.
        logo.setPadding(0, DensityUtil.dp2px(20f),0, DensityUtil.dp2px(20f));
        logo.setImageResource(R.mipmap.ic_bww_logo);

        addView(logo,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);

        progressBar = new ProgressBar(context);
        // The spinner is a fixed 40dp square centered in the frame, with 20dp margins above and
        // below.
        LayoutParams layoutParams = new LayoutParams(DensityUtil.dp2px(40f),DensityUtil.dp2px(40f), Gravity.CENTER);
        layoutParams.topMargin = DensityUtil.dp2px(20f);
        layoutParams.bottomMargin = DensityUtil.dp2px(20f);
        addView(progressBar,layoutParams);

        // The spinner starts hidden, so only the logo shows until refreshing begins.
        progressBar.setVisibility(View.GONE);

    }

    @Override
    @NonNull
    public View getView() {
        // The header itself is the view the refresh layout places.
        return this;
    }

    //移动样式
    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Translate style has the layout move the header with the pull.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int extendHeight, int maxDragHeight) {

    }

    //当手指拖动下拉的时候的回调，logo随下拉比例缩放，最大为原始大小
    @Override
    public void onPullingDown(float percent, int offset, int headerHeight, int extendHeight) {
        // Past full pull (percent above 1) the scale is left alone, which keeps the logo at or
        // below normal size. For example, 0.5 shows it at half size, while 1.3 keeps the last
        // scale set at or below 1.
        if (percent > 1) {
            return;
        }

        logo.setScaleX(percent);
        logo.setScaleY(percent);
    }

    //释放的时候回调
    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int extendHeight) {

    }

    //动画开始执行回调
    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    //动画结束回调
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        logo.setVisibility(VISIBLE);

        // Delay in milliseconds, here 500, before the layout closes the header.
        return 500;
    }

    @Override
    public void onRefreshReleased(RefreshLayout refreshLayout, int headerHeight, int extendHeight) {

    }

    //状态改变时回调
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Other states leave visibility unchanged. The spinner is hidden again only in onFinish,
        // not when the state returns to None.
        switch (newState) {
            case None:
            case PullDownToRefresh:
                logo.setVisibility(VISIBLE);
                break;
            case Refreshing:
                progressBar.setVisibility(VISIBLE);
                logo.setVisibility(GONE);
                break;
        }
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    //是否支持间拽
    @Override
    public boolean isSupportHorizontalDrag() {
        // Declares that this header does not support horizontal drag.
        return false;
    }

    //设置主题色
    @Override
    public void setPrimaryColors(int... colors) {

    }
}
