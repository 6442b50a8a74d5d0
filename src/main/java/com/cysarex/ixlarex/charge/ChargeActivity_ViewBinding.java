/*
 * Connects ChargeActivity's views and click handlers to its layout. The constructor looks up the
 * grid and the two icons into the activity's fields. It also attaches a debounced listener to each
 * of the three clickable views, and all three listeners call onViewClicked. Those views are kept
 * so that unbind can detach their listeners; unbind may run only once, after which the binding no
 * longer holds the activity.
 */
package com.cysarex.ixlarex.charge;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ChargeActivity_ViewBinding<T extends ChargeActivity> implements Unbinder {
  protected T target;

  private View viewAlipay;

  private View viewWechat;

  private View viewCharge;

  @UiThread
  public ChargeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView and findRequiredViewAsType throw when an id is missing from
    // the layout, so binding stops at the first absent view.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new AlipayClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new WechatClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_charge, "method 'onViewClicked'");
    viewCharge = view;
    view.setOnClickListener(new ChargeClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mIvAlipay = null;
    target.mIvWechat = null;

    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewCharge.setOnClickListener(null);
    viewCharge = null;

    this.target = null;
  }
}
