/*
 * Connects SettingPayPasswdActivity to its layout: the constructor finds each view, stores it in
 * the matching activity field and, for the four clickable ones, attaches a separate forwarding
 * listener, keeping those views so unbind can detach them. unbind nulls every field and listener
 * and fails if called a second time.
 */
package com.cysarex.ixlarex.safe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class SettingPayPasswdActivity_ViewBinding<T extends SettingPayPasswdActivity> implements Unbinder {
  protected T target;

  private View codeImgView;

  private View getCodeView;

  private View hidePasswdView;

  private View nextEnterView;

  @UiThread
  public SettingPayPasswdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, naming
    // the field in the message.
    target.mTvStarPhone = Utils.findRequiredViewAsType(source, R.id.tv_star_phone, "field 'mTvStarPhone'", TextView.class);
    target.mEdtMoveCode = Utils.findRequiredViewAsType(source, R.id.edt_move_code, "field 'mEdtMoveCode'", EditText.class);
    // Views that are both fields and click targets are found once, cast in a second step, and the
    // same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_code_img, "field 'mIvCodeImg' and method 'onViewClicked'");
    target.mIvCodeImg = Utils.castView(view, R.id.iv_code_img, "field 'mIvCodeImg'", ImageView.class);
    // Kept only so unbind can remove the listener later.
    codeImgView = view;
    view.setOnClickListener(new SettingPayPasswdCodeImgClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_get_code, "field 'mBtnGetCode' and method 'onViewClicked'");
    target.mBtnGetCode = Utils.castView(view, R.id.btn_get_code, "field 'mBtnGetCode'", Button.class);
    getCodeView = view;
    view.setOnClickListener(new SettingPayPasswdGetCodeClickListener(this, target));
    // The two lower EditTexts are plain fields with no click handler.
    target.mEdtForgotCode = Utils.findRequiredViewAsType(source, R.id.edt_forgot_code, "field 'mEdtForgotCode'", EditText.class);
    target.mEdtForgotPasswd = Utils.findRequiredViewAsType(source, R.id.edt_forgot_passwd, "field 'mEdtForgotPasswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_passwd, "field 'mIvHidePasswd' and method 'onViewClicked'");
    target.mIvHidePasswd = Utils.castView(view, R.id.iv_hide_passwd, "field 'mIvHidePasswd'", ImageView.class);
    hidePasswdView = view;
    view.setOnClickListener(new SettingPayPasswdHidePasswdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_next_enter, "field 'mBtnNextEnter' and method 'onViewClicked'");
    // The next button is bound as a TextView, matching the field's declared type.
    target.mBtnNextEnter = Utils.castView(view, R.id.btn_next_enter, "field 'mBtnNextEnter'", TextView.class);
    nextEnterView = view;
    view.setOnClickListener(new SettingPayPasswdNextEnterClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null after the first unbind, so a repeated call throws instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's fields drops its references to the view tree.
    target.mTvStarPhone = null;
    target.mEdtMoveCode = null;
    target.mIvCodeImg = null;
    target.mBtnGetCode = null;
    target.mEdtForgotCode = null;
    target.mEdtForgotPasswd = null;
    target.mIvHidePasswd = null;
    target.mBtnNextEnter = null;

    // Each listener holds the activity, so it is removed before the view reference is dropped.
    codeImgView.setOnClickListener(null);
    codeImgView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    hidePasswdView.setOnClickListener(null);
    hidePasswdView = null;
    nextEnterView.setOnClickListener(null);
    nextEnterView = null;

    this.target = null;
  }
}
