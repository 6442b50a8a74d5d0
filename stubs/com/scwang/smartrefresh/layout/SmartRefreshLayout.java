// Stand-in for SmartRefreshLayout 1.0.x (not served here): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Header above the top edge, content, footer below the bottom edge; while refreshing (loading)
 * the content moves down (up) to show the header (footer). There is no drag handling:
 * autoRefresh/autoLoadmore start a run, finishRefresh/finishLoadmore end it, and the layout goes
 * back to None after the delay returned by the header's or footer's onFinish.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable reset = this::resetState;
    private final RefreshKernel kernel = () -> SmartRefreshLayout.this;
    private RefreshHeader header;
    private RefreshFooter footer;
    private OnRefreshListener refreshListener;
    private OnLoadmoreListener loadmoreListener;
    private OnMultiPurposeListener multiListener;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadmore;
    private boolean manualLoadmore;
    private boolean loadmoreFinished;
    private boolean headerInitialized;
    private boolean footerInitialized;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) {
                header = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && footer == null) {
                footer = (RefreshFooter) child;
            }
        }
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        headerInitialized = false;
        attach(header.getView());
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        footerInitialized = false;
        attach(footer.getView());
        footer.setLoadmoreFinished(loadmoreFinished);
        return this;
    }

    private void attach(View view) {
        if (view.getParent() != this) {
            LayoutParams lp = view.getLayoutParams();
            addView(view, lp instanceof MarginLayoutParams ? lp
                    : new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    /** Once called, setting a load-more listener no longer switches load-more on. */
    @Override
    public SmartRefreshLayout setEnableLoadmore(boolean enable) {
        manualLoadmore = true;
        enableLoadmore = enable;
        return this;
    }

    /** True means no more data: autoLoadmore does nothing until this is set back to false. */
    @Override
    public SmartRefreshLayout setLoadmoreFinished(boolean finished) {
        loadmoreFinished = finished;
        if (footer != null) {
            footer.setLoadmoreFinished(finished);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadmoreListener(OnLoadmoreListener listener) {
        loadmoreListener = listener;
        enableLoadmore = enableLoadmore || (!manualLoadmore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadmoreListener(listener);
    }

    /** Gets every notification; it does not switch load-more on. */
    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        // Unlike the library's layout, which only starts an automatic refresh from None, this stub
        // cuts a pending finish short here, so a new refresh starts at once even while the
        // finished header is still showing.
        settle();
        if (state != RefreshState.None || !enableRefresh) {
            return false;
        }
        int h = height(header);
        int e = extend(h);
        // Nothing animates: both states are set in one go and onRefresh runs before autoRefresh
        // returns, whereas the library first animates the header into view.
        setState(RefreshState.PullDownToRefresh);
        if (header != null) {
            header.onPullingDown(1f, h, h, e);
            header.onRefreshReleased(this, h, e);
            if (multiListener != null) {
                multiListener.onHeaderPulling(header, 1f, h, h, e);
                multiListener.onHeaderReleased(header, h, e);
            }
        }
        setState(RefreshState.Refreshing);
        if (header != null) {
            header.onStartAnimator(this, h, e);
            if (multiListener != null) {
                multiListener.onHeaderStartAnimator(header, h, e);
            }
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
        if (multiListener != null) {
            multiListener.onRefresh(this);
        }
        return true;
    }

    @Override
    public boolean autoLoadmore() {
        // As in autoRefresh, a pending finish is ended at once instead of making the call fail.
        settle();
        if (state != RefreshState.None || !enableLoadmore || loadmoreFinished) {
            return false;
        }
        int h = height(footer);
        int e = extend(h);
        setState(RefreshState.PullToUpLoad);
        if (footer != null) {
            footer.onPullingUp(1f, h, h, e);
            footer.onLoadmoreReleased(this, h, e);
            if (multiListener != null) {
                multiListener.onFooterPulling(footer, 1f, h, h, e);
                multiListener.onFooterReleased(footer, h, e);
            }
        }
        setState(RefreshState.Loading);
        if (footer != null) {
            footer.onStartAnimator(this, h, e);
            if (multiListener != null) {
                multiListener.onFooterStartAnimator(footer, h, e);
            }
        }
        if (loadmoreListener != null) {
            loadmoreListener.onLoadmore(this);
        }
        if (multiListener != null) {
            multiListener.onLoadmore(this);
        }
        return true;
    }

    /** Does nothing unless refreshing. */
    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            int delay = 0;
            if (header != null) {
                delay = header.onFinish(this, true);
                if (multiListener != null) {
                    multiListener.onHeaderFinish(header, true);
                }
            }
            finish(RefreshState.RefreshFinish, delay);
        }
        return this;
    }

    /** Does nothing unless loading. */
    @Override
    public SmartRefreshLayout finishLoadmore() {
        if (state == RefreshState.Loading) {
            int delay = 0;
            if (footer != null) {
                delay = footer.onFinish(this, true);
                if (multiListener != null) {
                    multiListener.onFooterFinish(footer, true);
                }
            }
            finish(RefreshState.LoadFinish, delay);
        }
        return this;
    }

    private void finish(RefreshState finishState, int delay) {
        setState(finishState);
        handler.removeCallbacks(reset);
        if (delay > 0) {
            handler.postDelayed(reset, delay);
        } else {
            resetState();
        }
    }

    /** Ends a pending finish at once, so that a new run can start. */
    private void settle() {
        if (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish) {
            handler.removeCallbacks(reset);
            resetState();
        }
    }

    private void resetState() {
        if (state == RefreshState.RefreshFinish && header != null) {
            int h = height(header);
            header.onReleasing(0f, 0, h, extend(h));
            if (multiListener != null) {
                multiListener.onHeaderReleasing(header, 0f, 0, h, extend(h));
            }
        } else if (state == RefreshState.LoadFinish && footer != null) {
            int h = height(footer);
            footer.onPullReleasing(0f, 0, h, extend(h));
            if (multiListener != null) {
                multiListener.onFooterReleasing(footer, 0f, 0, h, extend(h));
            }
        }
        if (state == RefreshState.RefreshFinish || state == RefreshState.LoadFinish) {
            setState(RefreshState.None);
        }
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (header != null) {
            header.onStateChanged(this, oldState, newState);
        }
        if (footer != null) {
            footer.onStateChanged(this, oldState, newState);
        }
        if (multiListener != null) {
            multiListener.onStateChanged(this, oldState, newState);
        }
        // The content only moves through this relayout, which places it at the full header or
        // footer height in onLayout, so it jumps where the library animates it.
        requestLayout();
    }

    @Override
    public boolean isRefreshing() {
        return state == RefreshState.Refreshing;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    /**
     * With no header or footer set, the height is 0 and nothing shows, whereas the library falls
     * back to a default header and footer of its own.
     */
    private static int height(RefreshInternal part) {
        return part == null ? 0 : part.getView().getMeasuredHeight();
    }

    private static int extend(int height) {
        return height * 3 / 2;
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((header == null || child != header.getView()) && (footer == null || child != footer.getView())) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View content = content();
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            measureChildWithMargins(child, widthMeasureSpec, 0, child == content ? heightMeasureSpec : unspecified, 0);
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            if (child == content) {
                height = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            }
        }
        width = Math.max(width + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        height = Math.max(height + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        if (header != null && !headerInitialized && height(header) > 0) {
            headerInitialized = true;
            header.onInitialized(kernel, height(header), extend(height(header)));
        }
        if (footer != null && !footerInitialized && height(footer) > 0) {
            footerInitialized = true;
            footer.onInitialized(kernel, height(footer), extend(height(footer)));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int spinner = 0;
        if (state == RefreshState.Refreshing || state == RefreshState.RefreshFinish) {
            spinner = height(header);
        } else if (state == RefreshState.Loading || state == RefreshState.LoadFinish) {
            spinner = -height(footer);
        }
        View content = content();
        int contentBottom = getMeasuredHeight() - getPaddingBottom() + spinner;
        if (content != null && content.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) content.getLayoutParams();
            int ct = top + lp.topMargin + spinner;
            int cl = left + lp.leftMargin;
            content.layout(cl, ct, cl + content.getMeasuredWidth(), ct + content.getMeasuredHeight());
            contentBottom = ct + content.getMeasuredHeight() + lp.bottomMargin;
        }
        if (header != null) {
            place(header.getView(), left, top + spinner - height(header));
        }
        if (footer != null) {
            place(footer.getView(), left, contentBottom);
        }
    }

    private static void place(View view, int left, int top) {
        MarginLayoutParams lp = (MarginLayoutParams) view.getLayoutParams();
        view.layout(left + lp.leftMargin, top, left + lp.leftMargin + view.getMeasuredWidth(), top + view.getMeasuredHeight());
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }
}
