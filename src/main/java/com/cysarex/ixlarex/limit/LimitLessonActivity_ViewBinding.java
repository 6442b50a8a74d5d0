/*
 * Ties LimitLessonActivity's mViewPager and mTablayout fields to views looked up by id in a source
 * view, and clears them on unbind. The constructor fails if either view is missing or has another
 * type. A second unbind throws IllegalStateException because target is already null.
 */
package com.cysarex.ixlarex.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;

public class LimitLessonActivity_ViewBinding<T extends LimitLessonActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LimitLessonActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mViewPager = null;
    target.mTablayout = null;

    this.target = null;
  }
}
