/*
 * Binding class for HistoryActivity in the ButterKnife pattern: the constructor looks up the tab
 * layout and the pager in source and writes them into the target's fields, and unbind clears them
 * again. A second unbind throws, because target is nulled on the first.
 */
package com.cysarex.ixlarex.main.mine.history;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.cysarex.ixlarex.R;

public class HistoryActivity_ViewBinding<T extends HistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTablayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
