// Stand-in for StateLayout (com.fingdo, not served here): only the members this app calls.
package com.fingdo.statelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Shows its content child, or one of the error, empty and loading views it builds in code. A tap on
 * the error view calls the refresh listener's refreshClick.
 */
public class StateLayout extends FrameLayout {
    private static final String ERROR_TEXT = "加载失败，点击重试";
    private static final String EMPTY_TEXT = "暂无数据";
    private static final String LOADING_TEXT = "加载中...";

    public interface OnViewRefreshListener {
        void refreshClick();

        /**
         * Never called here, as this stub builds no login view.
         */
        void loginClick();
    }

    private OnViewRefreshListener refreshListener;
    private View errorView;
    private View emptyView;
    private View loadingView;

    public StateLayout(Context context) {
        super(context);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRefreshListener(OnViewRefreshListener listener) {
        refreshListener = listener;
    }

    public void showContentView() {
        show(null);
    }

    public void showErrorView() {
        if (errorView == null) {
            errorView = build(false, ERROR_TEXT);
            errorView.setOnClickListener(v -> {
                if (refreshListener != null) {
                    refreshListener.refreshClick();
                }
            });
        }
        show(errorView);
    }

    public void showEmptyView() {
        if (emptyView == null) {
            emptyView = build(false, EMPTY_TEXT);
        }
        show(emptyView);
    }

    public void showLoadingView() {
        if (loadingView == null) {
            loadingView = build(true, LOADING_TEXT);
        }
        show(loadingView);
    }

    private View build(boolean withProgress, String text) {
        Context context = getContext();
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setClickable(true);
        if (withProgress) {
            box.addView(new ProgressBar(context));
        }
        TextView label = new TextView(context);
        label.setText(text);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        label.setTextColor(0xff999999);
        label.setGravity(Gravity.CENTER);
        box.addView(label);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return box;
    }

    /** Shows the given state view, or the content children when it is null. */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == errorView || child == emptyView || child == loadingView;
            child.setVisibility((stateView == null ? !isState : child == stateView) ? VISIBLE : GONE);
        }
    }
}
