/*
 * A card view for CardSlidePanel that carries one Rebound spring for x and one for y, plus an
 * alpha animator for fading in. moveTo starts both springs from the current left and top and sets
 * the target as their end value; the spring listeners registered in initSprings receive the
 * updates. settle stops both springs at rest.
 */
package com.cysarex.base.cardview;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringSystem;

@SuppressLint("NewApi")
public class CardItemView extends FrameLayout {
    private Spring xSpring, ySpring;
    private ObjectAnimator alphaAnimator;

    CardSlidePanel parentView;

    public CardItemView(Context context) {
        this(context, null);
    }

    public CardItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSprings();
    }

    private void initSprings() {
        // 给spring配置强度和阻力
        SpringConfig config = SpringConfig.fromBouncinessAndSpeed(15, 20);

        SpringSystem mSprings = SpringSystem.create();
        // Both springs share the one config built above, so horizontal and vertical motion use the
        // same bounciness 15 and speed 20.
        xSpring = mSprings.createSpring().setSpringConfig(config);
        ySpring = mSprings.createSpring().setSpringConfig(config);

        // register a listener for the spring
        xSpring.addListener(new ChangePhone2CodeImgListener(this));
        ySpring.addListener(new ChangePhone2GetCodeListener(this));
    }

    private void setSpringPosition(int x, int y) {
        xSpring.setCurrentValue(x);
        ySpring.setCurrentValue(y);
    }

    /**
     * Example: with getLeft() 40 and x 100, the view is offset by 60 so its left edge lands on 100
     * without a new layout pass.
     */
    public void setScreenX(int x) {
        int left = getLeft();
        offsetLeftAndRight(x - left);
    }

    public void setScreenY(int y) {
        int top = getTop();
        offsetTopAndBottom(y - top);
    }

    public void settle() {
        xSpring.setAtRest();
        ySpring.setAtRest();
    }

    public void addLayout(int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View layout = inflater.inflate(layoutId, (ViewGroup) null);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(layout, params);
    }

    public void setParentView(CardSlidePanel parentView) {
        this.parentView = parentView;
    }

    public void moveTo(int targetX, int targetY) {
        // Seeding from the current position makes the springs animate from where the card is now
        // rather than from an earlier end value.
        setSpringPosition(getLeft(), getTop());
        xSpring.setEndValue(targetX);
        ySpring.setEndValue(targetY);
    }

    public void fadeIn(int visibility, int delay) {
        // Only a change from hidden to visible animates; an already visible view, or a request for
        // any other visibility, is ignored.
        if (visibility == VISIBLE && getVisibility() != VISIBLE) {
            setAlpha(0f);
            setVisibility(visibility);
            if (alphaAnimator != null) {
                alphaAnimator.cancel();
            }
            alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f);
            alphaAnimator.setDuration(360);
            // The delay grows by 200 ms per step, so CardDataObserver's fade order 0, 1, 2 starts
            // at 0, 200 and 400 ms, each fade lasting 360 ms.
            alphaAnimator.setStartDelay(delay * 200);
            alphaAnimator.start();
        }
    }
}
