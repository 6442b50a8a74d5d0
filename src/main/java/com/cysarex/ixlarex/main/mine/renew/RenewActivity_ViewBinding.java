/*
 * Connects RenewActivity's view fields and click handling to an inflated layout and undoes it on
 * unbind. The constructor looks up each view in source, assigns it to the activity field and
 * attaches a debouncing listener to the three payment rows and the pay button, all of which call
 * onViewClicked. unbind clears those fields and listeners and may be called only once.
 */
package com.cysarex.ixlarex.main.mine.renew;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class RenewActivity_ViewBinding<T extends RenewActivity> implements Unbinder {
  protected T target;

  /**
   * The click roots are kept here so that unbind can detach their listeners even after the
   * activity fields are cleared.
   */
  private View viewLlAlipay;

  private View viewLlWechat;

  private View viewLlBd;

  private View viewBtnPay;

  @UiThread
  public RenewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView and its variants throw if the id is missing from source or has the wrong
    // type, so the layout must contain every id listed.
    target.mTvRenewPrice = Utils.findRequiredViewAsType(source, R.id.tv_renew_price, "field 'mTvRenewPrice'", TextView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'mLlAlipay' and method 'onViewClicked'");
    target.mLlAlipay = Utils.castView(view, R.id.ll_alipay, "field 'mLlAlipay'", LinearLayout.class);
    viewLlAlipay = view;
    view.setOnClickListener(new AlipayClickListener(this, target));
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'mLlWechat' and method 'onViewClicked'");
    target.mLlWechat = Utils.castView(view, R.id.ll_wechat, "field 'mLlWechat'", LinearLayout.class);
    viewLlWechat = view;
    view.setOnClickListener(new WechatClickListener(this, target));
    target.mIvBd = Utils.findRequiredViewAsType(source, R.id.iv_bd, "field 'mIvBd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bd, "field 'mLlBd' and method 'onViewClicked'");
    target.mLlBd = Utils.castView(view, R.id.ll_bd, "field 'mLlBd'", LinearLayout.class);
    viewLlBd = view;
    view.setOnClickListener(new BdClickListener(this, target));
    target.mTvTopText = Utils.findRequiredViewAsType(source, R.id.tv_top_text, "field 'mTvTopText'", TextView.class);
    // The pay button gets only a listener, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewBtnPay = view;
    view.setOnClickListener(new PayClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvRenewPrice = null;
    target.mIvAlipay = null;
    target.mLlAlipay = null;
    target.mIvWechat = null;
    target.mLlWechat = null;
    target.mIvBd = null;
    target.mLlBd = null;
    target.mTvTopText = null;

    // Detaching the listeners releases their references to the activity and to this binding.
    viewLlAlipay.setOnClickListener(null);
    viewLlAlipay = null;
    viewLlWechat.setOnClickListener(null);
    viewLlWechat = null;
    viewLlBd.setOnClickListener(null);
    viewLlBd = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;

    this.target = null;
  }
}
