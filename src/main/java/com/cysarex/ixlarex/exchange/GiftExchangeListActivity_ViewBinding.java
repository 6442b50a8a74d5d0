/*
 * Binds GiftExchangeListActivity's recycler and state layout from the source view and clears them
 * on unbind; it attaches no click listeners. Lookups throw when an id is missing or of another
 * type. A second unbind throws IllegalStateException because the first one nulls target.
 */
package com.cysarex.ixlarex.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class GiftExchangeListActivity_ViewBinding<T extends GiftExchangeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public GiftExchangeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;

    this.target = null;
  }
}
