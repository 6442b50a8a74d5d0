/*
 * Binds the login fragment's layout views into its fields, installs click listeners that all call
 * target.onViewClicked, and reverses both on unbind. The constructor runs on the UI thread with
 * the inflated root as source. Each required lookup throws if the id is absent or the view has the
 * wrong type, and the message names the field. The four clickable views are kept so unbind can
 * detach their listeners. After unbind the binding is spent, and a second call throws.
 */
package com.cysarex.ixlarex.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class LoginFragment_ViewBinding<T extends LoginFragment> implements Unbinder {
  /**
   * Cleared as the last step of unbind, which also makes it the marker that unbinding has already
   * happened.
   */
  protected T target;

  private View viewGetCode;

  private View viewLoginEnter;

  private View viewIvCode;

  private View viewLoginForget;

  @UiThread
  public LoginFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtLoginPasswd = Utils.findRequiredViewAsType(source, R.id.edt_login_passwd, "field 'mEdtLoginPasswd'", EditText.class);
    target.mLlLoginAccount = Utils.findRequiredViewAsType(source, R.id.ll_login_account, "field 'mLlLoginAccount'", LinearLayout.class);
    // The get-code button is both a field and a click target. It is looked up once, then cast
    // separately and kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    viewGetCode = view;
    view.setOnClickListener(new GetCodeClickListener(this, target));
    target.mEdtLoginPhone = Utils.findRequiredViewAsType(source, R.id.edt_login_phone, "field 'mEdtLoginPhone'", EditText.class);
    target.mEdtLoginCode = Utils.findRequiredViewAsType(source, R.id.edt_login_code, "field 'mEdtLoginCode'", EditText.class);
    target.mLlLoginPhone = Utils.findRequiredViewAsType(source, R.id.ll_login_phone, "field 'mLlLoginPhone'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_login_enter, "field 'mBtnLoginEnter' and method 'onViewClicked'");
    // The enter view is cast to TextView, so any TextView subclass in the layout satisfies the
    // binding.
    target.mBtnLoginEnter = Utils.castView(view, R.id.btn_login_enter, "field 'mBtnLoginEnter'", TextView.class);
    viewLoginEnter = view;
    view.setOnClickListener(new LoginClickListener(this, target));
    target.mIvAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'mIvAccount'", ImageView.class);
    target.mEdtLoginAccount = Utils.findRequiredViewAsType(source, R.id.edt_login_account, "field 'mEdtLoginAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_code, "field 'mIvCode' and method 'onViewClicked'");
    target.mIvCode = Utils.castView(view, R.id.iv_code, "field 'mIvCode'", ImageView.class);
    viewIvCode = view;
    view.setOnClickListener(new ImageCodeClickListener(this, target));
    target.mEdtLoginMoveCode = Utils.findRequiredViewAsType(source, R.id.edt_login_move_code, "field 'mEdtLoginMoveCode'", EditText.class);
    // The forget view is only a click target with no field on the target. It is found and kept but
    // never cast or assigned.
    view = Utils.findRequiredView(source, R.id.tv_login_forget, "method 'onViewClicked'");
    viewLoginForget = view;
    view.setOnClickListener(new ForgetClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran. This makes a second call fail at once instead of
    // reaching the listener views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtLoginPasswd = null;
    target.mLlLoginAccount = null;
    target.mBtnGetCode = null;
    target.mEdtLoginPhone = null;
    target.mEdtLoginCode = null;
    target.mLlLoginPhone = null;
    target.mBtnLoginEnter = null;
    target.mIvAccount = null;
    target.mEdtLoginAccount = null;
    target.mIvCode = null;
    target.mEdtLoginMoveCode = null;

    // Listeners are detached before the views are dropped, so a later click cannot reach the
    // fragment through a listener's reference to it.
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewLoginEnter.setOnClickListener(null);
    viewLoginEnter = null;
    viewIvCode.setOnClickListener(null);
    viewIvCode = null;
    viewLoginForget.setOnClickListener(null);
    viewLoginForget = null;

    this.target = null;
  }
}
