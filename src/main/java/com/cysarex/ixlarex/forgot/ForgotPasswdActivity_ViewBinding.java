/*
 * Binds ForgotPasswdActivity's account field and next button and puts ForgotNextClickListener on
 * the button. unbind clears both fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.cysarex.ixlarex.forgot;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class ForgotPasswdActivity_ViewBinding<T extends ForgotPasswdActivity> implements Unbinder {

  protected T target;

  private View nextEnterView;

  @UiThread
  public ForgotPasswdActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEdtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'mEdtLoginAccount'", EditText.class);
    View nextEnterView = Utils.findRequiredView(source, R.id.btn_next_enter, "field 'mBtnNextEnter' and method 'onViewClicked'");
    target.mBtnNextEnter = Utils.castView(nextEnterView, R.id.btn_next_enter, "field 'mBtnNextEnter'", TextView.class);
    // Kept in a field only so unbind can remove the listener.
    this.nextEnterView = nextEnterView;
    nextEnterView.setOnClickListener(new ForgotNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtLoginAccount = null;
    target.mBtnNextEnter = null;

    nextEnterView.setOnClickListener(null);
    nextEnterView = null;

    this.target = null;
  }

}
