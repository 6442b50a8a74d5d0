package com.cysarex.ixlarex.main.mine.minemoney;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

/**
 * Binds AccountDetailFragment's recycler and iv_bg fields from a root view and attaches click
 * listeners to iv_back and iv_change; unbind reverses this. Views that only carry a listener are
 * kept in fields so unbind can detach it.
 */
public class AccountDetailFragment_ViewBinding<T extends AccountDetailFragment> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewChange;

  @UiThread
  public AccountDetailFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Required lookups throw IllegalStateException naming the field or method when the id is
    // missing or the view has the wrong type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new AccountDetailFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_change, "method 'onViewClicked'");
    viewChange = view;
    view.setOnClickListener(new AccountDetailSecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mIvBg = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewChange.setOnClickListener(null);
    viewChange = null;

    this.target = null;
  }
}
