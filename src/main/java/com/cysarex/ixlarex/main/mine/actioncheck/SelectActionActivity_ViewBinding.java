/*
 * Binds SelectActionActivity's mRecycler field to the R.id.recycler view in the given source, and
 * clears it on unbind. Butter Knife's findRequiredViewAsType throws if that view is missing or has
 * another type.
 */
package com.cysarex.ixlarex.main.mine.actioncheck;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class SelectActionActivity_ViewBinding<T extends SelectActionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectActionActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is set to null below, a second unbind fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecycler = null;

    this.target = null;
  }
}
