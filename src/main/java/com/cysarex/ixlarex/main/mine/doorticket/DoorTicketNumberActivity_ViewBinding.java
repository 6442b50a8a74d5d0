/*
 * Binds DoorTicketNumberActivity's five view fields and routes clicks on the give button and the
 * detail text to its onViewClicked; unbind clears all of it. The two clickable views are kept so
 * unbind can remove their listeners.
 */
package com.cysarex.ixlarex.main.mine.doorticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class DoorTicketNumberActivity_ViewBinding<T extends DoorTicketNumberActivity> implements Unbinder {
  protected T target;

  private View giveButtonView;

  private View detailView;

  @UiThread
  public DoorTicketNumberActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTicketTitle = Utils.findRequiredViewAsType(source, R.id.tv_ticket_title, "field 'mTvTicketTitle'", TextView.class);
    target.mIvTicketCode = Utils.findRequiredViewAsType(source, R.id.iv_ticket_code, "field 'mIvTicketCode'", ImageView.class);
    target.mTvTicketNumber = Utils.findRequiredViewAsType(source, R.id.tv_ticket_number, "field 'mTvTicketNumber'", TextView.class);
    target.mTag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'mTag'", ImageView.class);
    View view;
    // btn_ticket_give is looked up once and serves both as the mBtnTicketGive field and as a click
    // source; the label names both uses in case of failure.
    view = Utils.findRequiredView(source, R.id.btn_ticket_give, "field 'mBtnTicketGive' and method 'onViewClicked'");
    target.mBtnTicketGive = Utils.castView(view, R.id.btn_ticket_give, "field 'mBtnTicketGive'", Button.class);
    giveButtonView = view;
    // Each listener holds this binding and the target and passes the clicked view to
    // onViewClicked, whose switch tells the two views apart.
    view.setOnClickListener(new TicketGiveClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_ticket_detail, "method 'onViewClicked'");
    detailView = view;
    view.setOnClickListener(new TicketDetailClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTicketTitle = null;
    target.mIvTicketCode = null;
    target.mTvTicketNumber = null;
    target.mTag = null;
    target.mBtnTicketGive = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity after unbind.
    giveButtonView.setOnClickListener(null);
    giveButtonView = null;
    detailView.setOnClickListener(null);
    detailView = null;

    this.target = null;
  }
}
