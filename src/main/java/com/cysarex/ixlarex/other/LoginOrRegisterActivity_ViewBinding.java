/*
 * ButterKnife view binding for LoginOrRegisterActivity. The constructor finds each required view
 * in the source, assigns it to the activity's fields, and gives the login and register buttons
 * debounced click listeners that call onViewClicked. It keeps those two button views so unbind can
 * detach their listeners. unbind nulls every field and may run only once.
 */
package com.cysarex.ixlarex.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class LoginOrRegisterActivity_ViewBinding<T extends LoginOrRegisterActivity> implements Unbinder {
  /**
   * The activity that receives the views; set to null by unbind, which marks the binding as
   * cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this button's click listener.
   */
  private View viewBtnLogin;

  private View viewBtnRegister;

  @UiThread
  public LoginOrRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the given description if the id is missing from the
    // layout.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onViewClicked'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", TextView.class);
    viewBtnLogin = view;
    // A DebouncingOnClickListener ignores clicks that come in quick succession, so one tap cannot
    // start two login screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'mBtnRegister' and method 'onViewClicked'");
    target.mBtnRegister = Utils.castView(view, R.id.btn_register, "field 'mBtnRegister'", TextView.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mNestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'mNestedScroll'", NestedScrollView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mBtnLogin = null;
    target.mBtnRegister = null;
    target.mNestedScroll = null;
    target.mLlBottom = null;

    // Removing the listeners means the buttons no longer hold the activity through the anonymous
    // listener classes.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;

    this.target = null;
  }
}
