/*
 * Fills the activity's view fields from the inflated layout and attaches a NextClickListener to
 * btn_next; unbind undoes both.
 */
package com.cysarex.ixlarex.main.mine.renew.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class RenewMoneyRecordActivity_ViewBinding<T extends RenewMoneyRecordActivity> implements Unbinder {
  protected T target;

  private View btnNext;

  @UiThread
  public RenewMoneyRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, so a layout without
    // these views fails at bind time.
    target.mTvRenewTitle = Utils.findRequiredViewAsType(source, R.id.tv_renew_title, "field 'mTvRenewTitle'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    btnNext = view;
    view.setOnClickListener(new NextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRenewTitle = null;
    target.mRecycler = null;

    // btnNext is kept so its listener can be detached here, which drops the listener's reference
    // to the activity.
    btnNext.setOnClickListener(null);
    btnNext = null;

    this.target = null;
  }
}
