/*
 * Binds Register2Activity's views to its fields and routes four clickable views to its
 * onViewClicked method, then reverses all of this in unbind. The constructor looks up each view by
 * id through findRequiredView or findRequiredViewAsType and keeps the clickable ones, so their
 * listeners can be removed later. unbind nulls every bound field, removes the listeners and drops
 * the target, and a second call throws.
 */
package com.cysarex.ixlarex.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class Register2Activity_ViewBinding<T extends Register2Activity> implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Views that carry click listeners, kept only so unbind can remove those listeners.
   */
  private View viewCircleIv;

  private View viewHidePasswd;

  private View viewNextEnter;

  private View viewSelectWay;

  @UiThread
  public Register2Activity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.circleIv, "field 'mCircleIv' and method 'onViewClicked'");
    target.mCircleIv = Utils.castView(view, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    viewCircleIv = view;
    // Clicks pass through DebouncingOnClickListener before reaching onViewClicked, which switches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are not clickable are looked up by type straight into their fields.
    target.mTvEditHead = Utils.findRequiredViewAsType(source, R.id.tv_edit_head, "field 'mTvEditHead'", TextView.class);
    target.mEdtRegisterName = Utils.findRequiredViewAsType(source, R.id.edt_register_name, "field 'mEdtRegisterName'", EditText.class);
    target.mEdtRegisterCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_register_card_number, "field 'mEdtRegisterCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_hide_passwd, "field 'mIvHidePasswd' and method 'onViewClicked'");
    target.mIvHidePasswd = Utils.castView(view, R.id.iv_hide_passwd, "field 'mIvHidePasswd'", ImageView.class);
    viewHidePasswd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mEdtRegisterRecommdName = Utils.findRequiredViewAsType(source, R.id.edt_register_recommd_name, "field 'mEdtRegisterRecommdName'", EditText.class);
    target.mEdtRegisterRecommdCardNumber = Utils.findRequiredViewAsType(source, R.id.edt_register_recommd_card_number, "field 'mEdtRegisterRecommdCardNumber'", EditText.class);
    target.mTvRegisterSelectWay = Utils.findRequiredViewAsType(source, R.id.tv_register_select_way, "field 'mTvRegisterSelectWay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next_enter, "field 'mBtnNextEnter' and method 'onViewClicked'");
    target.mBtnNextEnter = Utils.castView(view, R.id.btn_next_enter, "field 'mBtnNextEnter'", TextView.class);
    viewNextEnter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The select-way row has a click handler but no field, so it is kept only as a plain View.
    view = Utils.findRequiredView(source, R.id.ll_register_select_way, "method 'onViewClicked'");
    viewSelectWay = view;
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
    target.mTvEditHead = null;
    target.mEdtRegisterName = null;
    target.mEdtRegisterCardNumber = null;
    target.mIvHidePasswd = null;
    target.mEdtRegisterRecommdName = null;
    target.mEdtRegisterRecommdCardNumber = null;
    target.mTvRegisterSelectWay = null;
    target.mBtnNextEnter = null;

    // Each listener is removed before its reference is dropped, so the view no longer calls into
    // the target.
    viewCircleIv.setOnClickListener(null);
    viewCircleIv = null;
    viewHidePasswd.setOnClickListener(null);
    viewHidePasswd = null;
    viewNextEnter.setOnClickListener(null);
    viewNextEnter = null;
    viewSelectWay.setOnClickListener(null);
    viewSelectWay = null;

    this.target = null;
  }
}
