/*
 * Connects OfflineFileActivity's toolbar, tab layout and pager fields to the views with the
 * matching ids, and nulls those fields on unbind.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;

public class OfflineFileActivity_ViewBinding<T extends OfflineFileActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OfflineFileActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected type, so binding
    // fails as soon as the layout does not match.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target marks the binding as spent, so any later call to unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mTablayout = null;
    target.mViewpager = null;

    this.target = null;
  }
}
