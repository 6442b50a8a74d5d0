/*
 * Binds ElecBookFragment's six view fields from the fragment's root view and attaches a click
 * listener to ll_elec_type, the only clickable view here. ElecBookFragment.onCreateView obtains
 * this object through ButterKnife.bind and calls unbind from onDestroyView. unbind nulls the
 * fields, detaches the listener and then clears the target, so a second call throws.
 */
package com.cysarex.ixlarex.main.elecbook;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class ElecBookFragment_ViewBinding<T extends ElecBookFragment> implements Unbinder {
  protected T target;

  private View elecTypeView;

  @UiThread
  public ElecBookFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvElecType = Utils.findRequiredViewAsType(source, R.id.tv_elec_type, "field 'mTvElecType'", TextView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    // Fetched as a raw View so that it can fill mLlElecType and also be held in elecTypeView for
    // removing the listener.
    view = Utils.findRequiredView(source, R.id.ll_elec_type, "field 'mLlElecType' and method 'onViewClicked'");
    target.mLlElecType = Utils.castView(view, R.id.ll_elec_type, "field 'mLlElecType'", LinearLayout.class);
    elecTypeView = view;
    view.setOnClickListener(new ElecBookClickListener(this, target));
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvElecType = null;
    target.mRecycler = null;
    target.mStateLayout = null;
    target.mLlElecType = null;
    target.mIvBg = null;
    target.mSmartRefresh = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    elecTypeView.setOnClickListener(null);
    elecTypeView = null;

    this.target = null;
  }
}
