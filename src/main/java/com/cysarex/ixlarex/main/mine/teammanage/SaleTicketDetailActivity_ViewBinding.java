/*
 * Looks up SaleTicketDetailActivity's recycler by id when constructed and assigns it to the field,
 * failing if the view is absent or of another type. unbind nulls the field again.
 */
package com.cysarex.ixlarex.main.mine.teammanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class SaleTicketDetailActivity_ViewBinding<T extends SaleTicketDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SaleTicketDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled on the first call, so unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
  }
}
