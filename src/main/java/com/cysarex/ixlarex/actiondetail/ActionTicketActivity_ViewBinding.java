/*
 * Assigns ActionTicketActivity's tab layout and pager fields from required views in a source view,
 * each checked against its type. unbind nulls both fields; a second call throws.
 */
package com.cysarex.ixlarex.actiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;

public class ActionTicketActivity_ViewBinding<T extends ActionTicketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActionTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target right after this check is what makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTablayout = null;
    target.mViewPager = null;
  }
}
