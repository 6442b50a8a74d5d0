/*
 * Connects SafeActivity to its layout: the constructor fills the activity's two TextView fields
 * and attaches one forwarding click listener to each of three rows, keeping those views so unbind
 * can detach them. unbind reverses every step and may run only once per binding.
 */
package com.cysarex.ixlarex.safe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class SafeActivity_ViewBinding<T extends SafeActivity> implements Unbinder {
  protected T target;

  private View loginPasswdView;

  private View phoneView;

  private View payPasswdView;

  @UiThread
  public SafeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not a TextView,
    // so a layout change fails here rather than later.
    target.mTvSafePhone = Utils.findRequiredViewAsType(source, R.id.tv_safe_phone, "field 'mTvSafePhone'", TextView.class);
    target.mTvSafeState = Utils.findRequiredViewAsType(source, R.id.tv_safe_pay_state, "field 'mTvSafeState'", TextView.class);
    // The three clickable views are stored in fields only so that unbind can remove their
    // listeners.
    view = Utils.findRequiredView(source, R.id.rl_safe_login_passwd, "method 'onViewClicked'");
    loginPasswdView = view;
    view.setOnClickListener(new SafeLoginPasswdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_safe_phone, "method 'onViewClicked'");
    phoneView = view;
    view.setOnClickListener(new SafePhoneClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_safe_pay_passwd, "method 'onViewClicked'");
    payPasswdView = view;
    view.setOnClickListener(new SafePayPasswdClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call fails fast, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvSafePhone = null;
    target.mTvSafeState = null;

    // Detaching listeners stops the views from holding the listener, and with it the activity,
    // after unbind.
    loginPasswdView.setOnClickListener(null);
    loginPasswdView = null;
    phoneView.setOnClickListener(null);
    phoneView = null;
    payPasswdView.setOnClickListener(null);
    payPasswdView = null;

    this.target = null;
  }
}
