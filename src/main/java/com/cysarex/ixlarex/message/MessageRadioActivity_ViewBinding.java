/*
 * Binds MessageRadioActivity's recycler by ID and throws if the layout lacks it. unbind sets the
 * recycler back to null, and a second unbind throws.
 */
package com.cysarex.ixlarex.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class MessageRadioActivity_ViewBinding<T extends MessageRadioActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MessageRadioActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
