/*
 * Connects ActionDetailActivity's view fields to views found by id in a source view, and
 * disconnects them again. The constructor assigns one required view per field, checked against the
 * field's type. unbind nulls the same fields and may run only once.
 */
package com.cysarex.ixlarex.actiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ActionDetailActivity_ViewBinding<T extends ActionDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActionDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the error thrown when the id is missing or the
    // view has another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTvTicketAddress = Utils.findRequiredViewAsType(source, R.id.tv_ticket_address, "field 'mTvTicketAddress'", TextView.class);
    target.mTvTicketMoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_ticket_more_address, "field 'mTvTicketMoreAddress'", TextView.class);
    target.mTvTicketActionInfo = Utils.findRequiredViewAsType(source, R.id.tv_ticket_action_info, "field 'mTvTicketActionInfo'", TextView.class);
    target.mTvActionName = Utils.findRequiredViewAsType(source, R.id.tv_action_name, "field 'mTvActionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared right after this check, a second unbind call throws instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mTvTicketAddress = null;
    target.mTvTicketMoreAddress = null;
    target.mTvTicketActionInfo = null;
    target.mTvActionName = null;
  }
}
