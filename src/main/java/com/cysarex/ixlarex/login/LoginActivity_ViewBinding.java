/*
 * Sets and clears LoginActivity's indicator and pager fields. The constructor finds both views by
 * id in the source view and fails if either is missing or of the wrong type. unbind nulls both
 * fields and the stored target, and a second unbind throws IllegalStateException.
 */
package com.cysarex.ixlarex.login;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.login.view.ViewPagerIndicator;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoginActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the lookup fails.
    target.mIndicatorInside = Utils.findRequiredViewAsType(source, R.id.indicatorInside, "field 'mIndicatorInside'", ViewPagerIndicator.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewStub, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIndicatorInside = null;
    target.mViewpager = null;

    this.target = null;
  }
}
