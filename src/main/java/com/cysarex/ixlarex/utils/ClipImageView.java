/*
 * Image view for choosing a crop. It keeps its own Matrix, fits the picture to cover the frame
 * once per drawable, and then applies drags and pinches to that matrix. placeImage and clip both
 * take the frame from frameRect, so the area that is shown and the area that is cut always agree.
 * Because mode is static, changing it affects every instance.
 */
package com.cysarex.ixlarex.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * The picture under the clip frame of {@link ClipView}: it can be dragged and pinched, and
 * {@link #clip()} cuts out what lies inside the frame (a square in mode 1, a 2:1 band otherwise).
 */
public class ClipImageView extends ImageView implements ScaleGestureDetector.OnScaleGestureListener {

    /** Shared like ClipView.mode: 1 is a square frame, any other value a band half as tall. */
    public static int mode = 1;

    /**
     * Accumulates the fit, drags and pinches; every change is pushed with setImageMatrix.
     */
    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private float lastX, lastY;
    /**
     * Whether the current drawable has been fitted; setImageDrawable resets it so a new picture is
     * fitted again.
     */
    private boolean placed;

    public ClipImageView(Context context) {
        this(context, null);
    }

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The MATRIX scale type makes the view draw through setImageMatrix instead of fitting the
        // image itself.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, this);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        placed = false;
        // Does nothing if the view has no width yet; onLayout tries again.
        placeImage();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs on every layout, but placed stops refitting after the first success, so the user's
        // moves are not undone.
        placeImage();
    }

    /** Scales the picture so that it covers the frame and centres it. */
    private void placeImage() {
        Drawable d = getDrawable();
        // Waits for a drawable with a real size and a measured view, which also rules out dividing
        // by zero below.
        if (placed || d == null || getWidth() == 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) return;
        RectF frame = frameRect();
        // The larger ratio makes the picture cover the frame both ways; for example, 1000×500 in a
        // 500×500 frame gets max(0.5, 1.0) = 1.0.
        float scale = Math.max(frame.width() / d.getIntrinsicWidth(), frame.height() / d.getIntrinsicHeight());
        matrix.reset();
        matrix.postScale(scale, scale);
        // Centres the picture in the whole view, and the frame is centred vertically too, so the
        // picture ends up centred on the frame.
        matrix.postTranslate((getWidth() - d.getIntrinsicWidth() * scale) / 2, (getHeight() - d.getIntrinsicHeight() * scale) / 2);
        setImageMatrix(matrix);
        placed = true;
    }

    /** The frame ClipView draws: full width, as tall as wide in mode 1, half of that otherwise. */
    private RectF frameRect() {
        int width = getWidth();
        int height = getHeight();
        // The frame's height: a width of 600 gives 600 in mode 1 and 300 otherwise.
        int diameter = mode == 1 ? width : width / 2;
        // Integer division centres the frame; for example, a height of 1000 and a frame of 600
        // give top 200 and bottom 800.
        return new RectF(0, (height - diameter) / 2, width, (height + diameter) / 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes to the scale detector first, so it can follow the second finger.
        scaleDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Pans only with one finger and no pinch running, so a pinch does not also drag.
                if (!scaleDetector.isInProgress() && event.getPointerCount() == 1) {
                    matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    setImageMatrix(matrix);
                }
                // The last position is updated even without a drag, so lifting a finger after a
                // pinch does not make the picture jump.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Returning true keeps the gesture's later events coming to this view.
        return true;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // Multiplies onto the current matrix around the fingers' midpoint, so zoom builds on
        // earlier moves.
        matrix.postScale(detector.getScaleFactor(), detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
        setImageMatrix(matrix);
        return true;
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        // Returning true lets the detector go on sending onScale calls.
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
    }

    /** Draws the view and returns the part inside the frame. */
    public Bitmap clip() {
        // At least 1×1, so createBitmap does not throw before layout.
        Bitmap whole = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        // Drawing through the current matrix carries drags and pinches into the result.
        draw(new Canvas(whole));
        RectF frame = frameRect();
        int top = Math.max((int) frame.top, 0);
        // Clamped to the bitmap's rows and to at least 1; for example, a view 1000 tall with the
        // frame at 200..800 gives top 200 and height 600.
        int height = Math.max(Math.min((int) frame.height(), whole.getHeight() - top), 1);
        return Bitmap.createBitmap(whole, 0, top, whole.getWidth(), height);
    }
}
