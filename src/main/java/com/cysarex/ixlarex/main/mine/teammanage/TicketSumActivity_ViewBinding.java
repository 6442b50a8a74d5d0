/*
 * ButterKnife binding for TicketSumActivity. The constructor looks up R.id.recycler in the source
 * view and stores it in mRecycler, and unbind clears that field and the target reference.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class TicketSumActivity_ViewBinding<T extends TicketSumActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TicketSumActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
