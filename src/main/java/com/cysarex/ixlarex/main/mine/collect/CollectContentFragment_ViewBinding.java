/*
 * ButterKnife binding for CollectContentFragment. The constructor looks up the RecyclerView and
 * StateLayout by id in source and assigns them to the target's fields. unbind nulls those fields
 * and drops the target.
 */
package com.cysarex.ixlarex.main.mine.collect;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class CollectContentFragment_ViewBinding<T extends CollectContentFragment> implements Unbinder {
  protected T target;

  @UiThread
  public CollectContentFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name appears only in that error.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds the target already null and throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;

    this.target = null;
  }
}
