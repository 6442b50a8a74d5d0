/*
 * Connects TicketEnterActivity to its layout. The constructor assigns nine view fields from
 * required views, each checked against its type. It also attaches a separate listener object,
 * built with this binding and the target, to each of five clickable views. The five clickable
 * views are kept in fields so that unbind can remove their listeners after nulling the target's
 * view fields. unbind may run only once.
 */
package com.cysarex.ixlarex.actiondetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class TicketEnterActivity_ViewBinding<T extends TicketEnterActivity> implements Unbinder {
  protected T target;

  /**
   * This field and the four below hold the clickable views, so that unbind can detach their
   * listeners later.
   */
  private View viewTicketReduce;

  private View viewTicketAdd;

  private View viewPay;

  private View viewAlipay;

  private View viewWechat;

  @UiThread
  public TicketEnterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A single local is reused for each clickable view, and its value is copied into the matching
    // field before the next lookup.
    View view;
    target.mIvImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'mIvImg'", ImageView.class);
    target.mTvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'mTvTicketTitle'", TextView.class);
    target.mTvTicketDate = Utils.findRequiredViewAsType(source, R.id.tv_ticket_date, "field 'mTvTicketDate'", TextView.class);
    target.mTvTicketPrice = Utils.findRequiredViewAsType(source, R.id.tv_ticket_price, "field 'mTvTicketPrice'", TextView.class);
    target.mEdtTicketSize = Utils.findRequiredViewAsType(source, R.id.edt_ticket_size, "field 'mEdtTicketSize'", EditText.class);
    target.mTvTicketLimitSize = Utils.findRequiredViewAsType(source, R.id.tv_ticket_limit_size, "field 'mTvTicketLimitSize'", TextView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mIvWechat = Utils.findRequiredViewAsType(source, R.id.iv_wechat, "field 'mIvWechat'", ImageView.class);
    // The view is looked up without a type check. The description string names onViewClicked in
    // the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_ticket_reduce, "method 'onViewClicked'");
    viewTicketReduce = view;
    // Each of the five views gets its own listener class, A to E, and every one of them is
    // constructed with the binding and the target.
    view.setOnClickListener(new TicketEnterClickListenerA(this,target));
    view = Utils.findRequiredView(source, R.id.btn_ticket_add, "method 'onViewClicked'");
    viewTicketAdd = view;
    view.setOnClickListener(new TicketEnterClickListenerB(this,target));
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onViewClicked'");
    viewPay = view;
    view.setOnClickListener(new TicketEnterClickListenerC(this,target));
    view = Utils.findRequiredView(source, R.id.ll_alipay, "method 'onViewClicked'");
    viewAlipay = view;
    view.setOnClickListener(new TicketEnterClickListenerD(this,target));
    view = Utils.findRequiredView(source, R.id.ll_wechat, "method 'onViewClicked'");
    viewWechat = view;
    view.setOnClickListener(new TicketEnterClickListenerE(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Clearing target right after this check makes a second unbind throw, which also keeps the
    // listener cleanup below from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvImg = null;
    target.mTvTicketTitle = null;
    target.mTvTicketDate = null;
    target.mTvTicketPrice = null;
    target.mEdtTicketSize = null;
    target.mTvTicketLimitSize = null;
    target.mTvTotalPrice = null;
    target.mIvAlipay = null;
    target.mIvWechat = null;

    // Removing each listener cuts the view's link to a listener object that was built with the
    // target; the field is then cleared.
    viewTicketReduce.setOnClickListener(null);
    viewTicketReduce = null;
    viewTicketAdd.setOnClickListener(null);
    viewTicketAdd = null;
    viewPay.setOnClickListener(null);
    viewPay = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
  }
}
