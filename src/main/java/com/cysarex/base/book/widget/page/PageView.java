/*
 * A View that hands size changes and drawing to a PageLoader it creates on demand, and turns touch
 * gestures into page turns. onTouchEvent follows a gesture from down to up, recording where it
 * started and whether it moved past the touch slop. onGestureEnd then treats it as a swipe or a
 * tap, asks TouchListener whether the turn may happen, and calls the loader's next or prev.
 */
package com.cysarex.base.book.widget.page;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Shows the pages of a PageLoader. A tap in the middle third calls the listener's center(), a tap
 * on the left or right turns back or forward, and so does a swipe to the right or left.
 */
public class PageView extends View {
    private PageLoader mPageLoader;
    private TouchListener mTouchListener;
    private final int mTouchSlop;
    private float mStartX;
    private float mStartY;
    private boolean mMoved;
    private boolean mIgnore;

    public PageView(Context context) {
        this(context, null);
    }

    public PageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * The loader of this view, made on the first call. Only local files are read, whatever isLocal
     * says.
     */
    public PageLoader getPageLoader(boolean isLocal) {
        if (mPageLoader == null) {
            mPageLoader = new PageLoader(this);
            // If the view already has a size, onSizeChanged will not come again, so the loader
            // gets the size now.
            if (getWidth() > 0) {
                mPageLoader.prepareDisplay(getWidth(), getHeight());
            }
        }
        return mPageLoader;
    }

    public void setTouchListener(TouchListener touchListener) {
        mTouchListener = touchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With no loader yet there is nothing to size; getPageLoader passes the size on later.
        if (mPageLoader != null) {
            mPageLoader.prepareDisplay(w, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageLoader != null) {
            mPageLoader.drawPage(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mStartX = event.getX();
                mStartY = event.getY();
                mMoved = false;
                // A touch that only closed a menu turns no page.
                mIgnore = mTouchListener != null && !mTouchListener.onTouch();
                // Returning true claims the whole gesture, so the move and up events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving past the slop on either axis makes this a swipe rather than a tap, even
                // if the finger drifts back.
                if (Math.abs(event.getX() - mStartX) > mTouchSlop || Math.abs(event.getY() - mStartY) > mTouchSlop) {
                    mMoved = true;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!mIgnore) {
                    onGestureEnd(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture turns no page; only the listener hears of it.
                if (mTouchListener != null) {
                    mTouchListener.cancel();
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void onGestureEnd(float x, float y) {
        boolean forward;
        if (mMoved) {
            float dx = x - mStartX;
            // A mostly vertical swipe has too little horizontal travel and does nothing.
            if (Math.abs(dx) <= mTouchSlop) {
                return;
            }
            // A finger moving left (negative dx) means forward.
            forward = dx < 0;
        } else {
            int w = getWidth();
            int h = getHeight();
            // The centre box is the middle third on both axes, e.g. x 360–720 and y 640–1280 on a
            // 1080x1920 view.
            if (x > w / 3f && x < w * 2 / 3f && y > h / 3f && y < h * 2 / 3f) {
                if (mTouchListener != null) {
                    mTouchListener.center();
                }
                return;
            }
            // Any other tap turns by halves: a tap at (900, 300) on that view goes forward, even
            // near the top.
            forward = x >= w / 2f;
        }
        if (mPageLoader == null) {
            return;
        }
        if (forward) {
            // The listener can veto a turn by returning false; without a listener every turn goes
            // ahead.
            if (mTouchListener == null || mTouchListener.nextPage()) {
                mPageLoader.next();
            }
        } else if (mTouchListener == null || mTouchListener.prePage()) {
            mPageLoader.prev();
        }
    }

    public interface TouchListener {
        /** Returns false when the touch is used up elsewhere and must turn no page. */
        boolean onTouch();

        void center();

        void cancel();

        boolean prePage();

        boolean nextPage();
    }
}
