/*
 * Draws a ring-shaped progress indicator: a filled background circle, an optional logo disc and an
 * arc that sweeps clockwise from the top in proportion to currentDuration over maxDuration. Paints
 * are set up once in init, geometry comes from the view size in onSizeChanged, and
 * setCurrentDuration stores the value and requests a redraw.
 */
package com.cysarex.lib.music_float;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * 圆形进度条
 */

public class CircleProgressView extends View {

    private static final String TAG = "MusciAnamationView";
    private int centerX;
    private int centerY;
    private int radius;
    private String progressColor = "#dd001c";
    private String bgColor = "#f1f2f6";
    private int paintWidth;
    private Paint progressPaint = new Paint();
    private Paint normalPaint = new Paint();
    private float mCurrentProrgess;
    private Paint bitmapPaint = new Paint();
    private boolean hasDrawShadow = false;
    private boolean hasDrawLogo = false;

    private float mCurrentDuration;
    private float maxDuration;

    /**
     * The 3 dp stroke width is shared by both paints and subtracted from the radius when the logo
     * is drawn; the background paint fills as well as strokes, so it draws a solid disc.
     */
    private void init() {
        paintWidth = SizeUtils.dp2px(3);


        //绘制进度条
        progressPaint.setColor(Color.parseColor(progressColor));
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeWidth(paintWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStyle(Paint.Style.STROKE);


        //绘制背景圆形
        normalPaint.setColor(Color.parseColor(bgColor));
        normalPaint.setAntiAlias(true);
        normalPaint.setStrokeWidth(paintWidth);
        normalPaint.setStrokeCap(Paint.Cap.ROUND);
        normalPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bitmapPaint.setAntiAlias(true);
    }

    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();

    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CircleProgressView(Context context) {
        super(context);
        init();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        drawNormalCircle(canvas);
        if (hasDrawLogo) {
            drawCenterLogo(canvas);
        }

        // Skipping the arc while either value is 0 avoids dividing by a zero maxDuration.
        if (mCurrentDuration != 0 && maxDuration != 0) {
            drawProgressCircle(canvas);
        }

    }

    private void drawCenterLogo(Canvas canvas) {


        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);

        if (bitmap == null) {
            return;
        }

        //原图最小边
        int bitmapMinSide = Math.min(bitmap.getWidth(), bitmap.getHeight());


        //当前view最小边
        int viewMinSide = Math.min(getWidth(), getHeight());


        //开始画circle 得减去圆环本身宽度
        float radius = this.radius - paintWidth;


        // Scales the bitmap so its shorter side matches the view's shorter side; a 200 px logo in
        // a 100 px view gives 0.5.
        float scale = (1f * viewMinSide) / bitmapMinSide;


        Matrix matrix = new Matrix();
        matrix.setScale(scale, scale);

        BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        bitmapShader.setLocalMatrix(matrix);

        bitmapPaint.setShader(bitmapShader);


        canvas.drawCircle(centerX, centerY, radius, bitmapPaint);


    }

    private void drawNormalCircle(Canvas canvas) {
        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);

        if (hasDrawShadow) {
            // Shadow layers on shapes are drawn only in software, hence the layer type switch.
            normalPaint.setShadowLayer(2, 1, 1, Color.parseColor("#999999"));
            //关闭硬件加速器
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        //绘制背景
        canvas.drawArc(rectF, 0, 360, false, normalPaint);

    }

    private void drawProgressCircle(Canvas canvas) {

        // Sweep in degrees: 30 of 120 gives 90, a quarter ring.
        mCurrentProrgess = (mCurrentDuration / maxDuration) * 360;


        RectF rectF = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
        //绘制进度条
        canvas.drawArc(rectF, -90, mCurrentProrgess, false, progressPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        centerX = w / 2;
        centerY = h / 2;
        // The radius is the width divided by 2.5 whatever the height: a 250 px wide view gets 100
        // px, leaving 25 px on each side for the stroke.
        radius = (int) (w / 2.5);


    }

    /**
     * Zero resets the stored sweep. Other values update only while the last drawn sweep is at most
     * 360: with a max of 100, a current of 120 draws 432 degrees, and further calls are ignored
     * until 0 is passed.
     */
    public void setCurrentDuration(int currentDuration) {
        if (currentDuration == 0) {
            mCurrentProrgess = 0;
        }
        if (mCurrentProrgess <= 360) {
            this.mCurrentDuration = currentDuration;
            invalidate();
        }
    }


    /**
     * Does not redraw; the new maximum shows on the next setCurrentDuration.
     */
    public void setMaxDuration(int maxDuration) {
        this.maxDuration = maxDuration;
    }
}
