/*
 * Attaches MessageHomeActivity's fields to its layout and wires both message rows to
 * onViewClicked. The constructor resolves six plain views plus the broadcast row and keeps both
 * row views in its own fields. It gives each row a separate listener class, but both call the same
 * method. unbind nulls every bound field, detaches both listeners and clears target.
 */
package com.cysarex.ixlarex.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class MessageHomeActivity_ViewBinding<T extends MessageHomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can still remove the listener after it has already nulled the activity's
   * mRlMessageRadio.
   */
  private View viewRlMessageRadio;

  /**
   * The system row has no field in the activity, so this is the only reference that lets unbind
   * reach it.
   */
  private View viewRlMessageSystem;

  @UiThread
  public MessageHomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvMessageSystem = Utils.findRequiredViewAsType(source, R.id.iv_message_system, "field 'mIvMessageSystem'", ImageView.class);
    target.mTvMessageSystemContent = Utils.findRequiredViewAsType(source, R.id.tv_message_system_content, "field 'mTvMessageSystemContent'", TextView.class);
    target.mTvMessageSystemDate = Utils.findRequiredViewAsType(source, R.id.tv_message_system_date, "field 'mTvMessageSystemDate'", TextView.class);
    target.mIvMessageRadio = Utils.findRequiredViewAsType(source, R.id.iv_message_radio, "field 'mIvMessageRadio'", ImageView.class);
    target.mTvMessageRadioContent = Utils.findRequiredViewAsType(source, R.id.tv_message_radio_content, "field 'mTvMessageRadioContent'", TextView.class);
    target.mTvMessageRadioDate = Utils.findRequiredViewAsType(source, R.id.tv_message_radio_date, "field 'mTvMessageRadioDate'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler, and castView then checks that the
    // view is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_message_radio, "field 'mRlMessageRadio' and method 'onViewClicked'");
    target.mRlMessageRadio = Utils.castView(view, R.id.rl_message_radio, "field 'mRlMessageRadio'", RelativeLayout.class);
    viewRlMessageRadio = view;
    view.setOnClickListener(new RadioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rl_message_system, "method 'onViewClicked'");
    viewRlMessageSystem = view;
    view.setOnClickListener(new SystemClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvMessageSystem = null;
    target.mTvMessageSystemContent = null;
    target.mTvMessageSystemDate = null;
    target.mIvMessageRadio = null;
    target.mTvMessageRadioContent = null;
    target.mTvMessageRadioDate = null;
    target.mRlMessageRadio = null;

    viewRlMessageRadio.setOnClickListener(null);
    viewRlMessageRadio = null;
    viewRlMessageSystem.setOnClickListener(null);
    viewRlMessageSystem = null;

    this.target = null;
  }
}
