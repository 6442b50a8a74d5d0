/*
 * Wires GiftExchangeActivity's views. The constructor looks up each required view in the source
 * view, casts it to its field's type, stores it on the target, and attaches a debounced click
 * listener to each of the three header rows. unbind reverses this: it nulls every field, detaches
 * the three listeners and drops the target. A second unbind therefore throws
 * IllegalStateException.
 */
package com.cysarex.ixlarex.exchange;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;
import com.youth.banner.Banner;

public class GiftExchangeActivity_ViewBinding<T extends GiftExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these three fields keeps one clickable row, so unbind can later detach its listener.
   */
  private View view2131296745;

  private View view2131296758;

  private View view2131296698;

  @UiThread
  public GiftExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable row, which needs the raw View both for the cast and for its
    // listener.
    View view;
    // Throws with a message naming the field when the id is absent or the view is of another type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The find and the cast are split here because the same view must also be kept and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_money, "field 'mLlMoney' and method 'onViewClicked'");
    target.mLlMoney = Utils.castView(view, R.id.ll_money, "field 'mLlMoney'", LinearLayout.class);
    view2131296745 = view;
    // The listener holds both this binding and the target and forwards to target.onViewClicked.
    view.setOnClickListener(new MoneyClickListener(this, target));
    target.mTvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'mTvRecord'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_record, "field 'mLlRecord' and method 'onViewClicked'");
    target.mLlRecord = Utils.castView(view, R.id.ll_record, "field 'mLlRecord'", LinearLayout.class);
    view2131296758 = view;
    view.setOnClickListener(new RecordClickListener(this, target));
    target.mTvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'mTvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'mLlAll' and method 'onViewClicked'");
    target.mLlAll = Utils.castView(view, R.id.ll_all, "field 'mLlAll'", LinearLayout.class);
    view2131296698 = view;
    view.setOnClickListener(new AllClickListener(this, target));
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppbar'", AppBarLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mBanner = null;
    target.mTvMoney = null;
    target.mLlMoney = null;
    target.mTvRecord = null;
    target.mLlRecord = null;
    target.mTvAll = null;
    target.mLlAll = null;
    target.mAppbar = null;
    target.mStateLayout = null;

    // Detaching the listeners stops the rows calling back into the activity after unbinding.
    view2131296745.setOnClickListener(null);
    view2131296745 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;
    view2131296698.setOnClickListener(null);
    view2131296698 = null;

    this.target = null;
  }
}
