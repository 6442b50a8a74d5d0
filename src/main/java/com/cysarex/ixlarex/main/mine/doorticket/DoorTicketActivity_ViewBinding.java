/*
 * Binds DoorTicketActivity's three view fields from the inflated layout and clears them again on
 * unbind.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class DoorTicketActivity_ViewBinding<T extends DoorTicketActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DoorTicketActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup uses findRequiredViewAsType, which fails with the quoted field name if the id is
    // missing or the view has the wrong type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;
    target.mSmartRefresh = null;

    this.target = null;
  }
}
