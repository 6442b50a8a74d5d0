/*
 * EditText that shows a clear icon at its right edge only while it has focus and holds text, and
 * empties itself when a tap lands on that icon. The focus and text listeners registered in init
 * keep the icon in step. The stored focus flag lets text changes leave the icon alone while the
 * field is unfocused. A static shake animation is offered for flagging bad input.
 */
package com.cysarex.libcommon.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;

import com.cysarex.libcommon.R;

public class ClearEditText extends EditText implements View.OnFocusChangeListener, TextWatcher {

    private Drawable icon;
    private Context context;
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
        this.context = context;
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
        this.context = context;
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both shorter constructors chain here, so context is set before init needs it for the
        // fallback icon.
        this.context = context;

        init();
    }

    //初始化
    private void init() {

        // Index 2 is the right drawable, so an icon given in XML is reused and the mipmap is only
        // a fallback.
        icon = getCompoundDrawables()[2];
        if (icon == null) {
            icon = ContextCompat.getDrawable(context, R.mipmap.ic_toolbar_delete);
        }
        // setCompoundDrawables uses the drawable's bounds as they are, so without these bounds the
        // icon would draw with zero size.
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        // 默认设置隐藏图标
        setClearIconVisible(false);
        // 设置焦点改变的监听
        setOnFocusChangeListener(this);
        // 设置输入框里面内容发生改变的监听
        addTextChangedListener(this);
    }

    /**
     * 因为我们不能直接给EditText设置点击事件，所以我们用记住我们按下的位置来模拟点击事件
     * 当我们按下的位置在 EditText的宽度 - 图标到控件右边的间距 - 图标的宽度 和 EditText的宽度 -
     * 图标到控件右边的间距之间我们就算点击了图标，竖直方向就没有考虑
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The tap counts when x lies in the right drawable's column. With width 300,
                // paddingRight 10 and totalPaddingRight 50, x must fall between 250 and 290;
                // height is not checked.
                boolean touchable = ((event.getX() > (getWidth() - getTotalPaddingRight()))
                        && (event.getX() < (getWidth() - getPaddingRight())));
                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon again while the field is
                    // focused.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Kept because onTextChanged only updates the icon while the field is focused.
        this.hasFocus = hasFocus;
        if (hasFocus) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (hasFocus) {
            setClearIconVisible(s.length() > 0);
        }


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 当ClearEditText焦点发生变化的时候，判断里面字符串长度设置清除图标的显示与隐藏
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? icon : null;
        // Left, top and bottom drawables are passed back unchanged, so only the right slot
        // toggles.
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    //抖动动画
    public static Animation shakeAnimation(int CycleTimes) {
        Animation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        // The interpolator swings the 10 pixel shift back and forth CycleTimes times within the
        // 1000 ms, so 5 cycles take 200 ms each.
        Interpolator interp = new CycleInterpolator(CycleTimes);
        translateAnimation.setInterpolator(interp);
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    //晃动控件
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }


}
