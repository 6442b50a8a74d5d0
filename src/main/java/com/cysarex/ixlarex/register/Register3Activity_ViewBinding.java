/*
 * Binds Register3Activity's avatar, payment-way icons, pay button and price text to its fields,
 * and routes the pay button and the Alipay and WeChat rows to onViewClicked. The clickable views
 * are kept so unbind can remove their listeners after nulling the fields. unbind drops the target,
 * so a second call throws.
 */
package com.cysarex.ixlarex.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Register3Activity_ViewBinding<T extends Register3Activity> implements Unbinder {
  /**
   * Activity whose fields are filled in; null after unbind, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can remove them.
   */
  private View viewPay;

  private View viewAlipay;

  private View viewWechat;

  @UiThread
  public Register3Activity_ViewBinding(final T target, View source) {
    this.target = target;

    // Views that are not clickable are looked up by type straight into their fields, and any
    // missing id fails the lookup.
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'mBtnPay' and method 'onViewClicked'");
    target.mBtnPay = Utils.castView(view, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    viewPay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvYearPriceText = Utils.findRequiredViewAsType(source, R.id.tv_year_price_text, "field 'mTvYearPriceText'", TextView.class);
    // The Alipay and WeChat rows have no fields; only their debounced click handlers are bound.
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleIv = null;
    target.mIvAlipay = null;
    target.mIvWechat = null;
    target.mBtnPay = null;
    target.mTvYearPriceText = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;

    this.target = null;
  }
}
