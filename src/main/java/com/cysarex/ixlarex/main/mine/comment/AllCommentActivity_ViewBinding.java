/*
 * Wires AllCommentActivity's views for ButterKnife. The constructor finds each required view by
 * id, stores it in the activity's fields, and gives each of the four tabs its own click listener
 * built from this binding and the target. unbind undoes this by nulling the fields, removing the
 * listeners and dropping the target.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class AllCommentActivity_ViewBinding<T extends AllCommentActivity> implements Unbinder {
  protected T target;

  /**
   * The tab views are also kept here, so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewTv1;

  private View viewTv2;

  private View viewTv3;

  private View viewTv4;

  @UiThread
  public AllCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'mTvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "field 'mTv1' and method 'onViewClicked'");
    target.mTv1 = Utils.castView(view, R.id.tv1, "field 'mTv1'", TextView.class);
    viewTv1 = view;
    view.setOnClickListener(new AllCommentClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv2, "field 'mTv2' and method 'onViewClicked'");
    target.mTv2 = Utils.castView(view, R.id.tv2, "field 'mTv2'", TextView.class);
    viewTv2 = view;
    view.setOnClickListener(new AllCommentSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv3, "field 'mTv3' and method 'onViewClicked'");
    target.mTv3 = Utils.castView(view, R.id.tv3, "field 'mTv3'", TextView.class);
    viewTv3 = view;
    view.setOnClickListener(new AllCommentThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv4, "field 'mTv4' and method 'onViewClicked'");
    target.mTv4 = Utils.castView(view, R.id.tv4, "field 'mTv4'", TextView.class);
    viewTv4 = view;
    view.setOnClickListener(new AllCommentFourthClickListener(this, target));
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end, so a second unbind throws here instead of failing on the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvToolbarTitle = null;
    target.mTv1 = null;
    target.mTv2 = null;
    target.mTv3 = null;
    target.mTv4 = null;
    target.mRecycler = null;
    target.mStateLayout = null;

    viewTv1.setOnClickListener(null);
    viewTv1 = null;
    viewTv2.setOnClickListener(null);
    viewTv2 = null;
    viewTv3.setOnClickListener(null);
    viewTv3 = null;
    viewTv4.setOnClickListener(null);
    viewTv4 = null;

    this.target = null;
  }
}
