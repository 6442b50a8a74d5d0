/*
 * Binds SearchListFragment's RecyclerView and StateLayout from an inflated view, and nulls both on
 * unbind; it registers no listeners.
 */
package com.cysarex.ixlarex.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class SearchListFragment_ViewBinding<T extends SearchListFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SearchListFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both lookups throw if the id is missing or the view is of another type, so the layout must
    // contain recycler and stateLayout.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target makes any later unbind throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;

    this.target = null;
  }
}
