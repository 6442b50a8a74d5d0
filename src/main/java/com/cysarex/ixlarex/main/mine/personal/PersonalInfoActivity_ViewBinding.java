/*
 * Binds PersonalInfoActivity's layout. It fills the ten profile views into the activity's fields
 * and gives the five tappable rows debounced listeners, all of which call onViewClicked, which
 * then switches on the view id. The five rows are kept in fields so unbind can remove their
 * listeners. unbind clears every field and the target, and throws if called a second time.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PersonalInfoActivity_ViewBinding<T extends PersonalInfoActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null target marks the binding as already
   * cleared.
   */
  protected T target;

  /**
   * Held only so unbind can detach the head row's listener; the next four fields do the same for
   * the sex, birthday, sign and address rows.
   */
  private View headView;

  private View sexView;

  private View birthdayView;

  private View signView;

  private View addressView;

  @UiThread
  public PersonalInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time when the layout lacks the id or the view has another type,
    // so no profile field is left unset after binding.
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    target.mTvPersonalNickname = Utils.findRequiredViewAsType(source, R.id.tv_personal_nickname, "field 'mTvPersonalNickname'", TextView.class);
    target.mTvPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_personal_name, "field 'mTvPersonalName'", TextView.class);
    target.mTvPersonalSex = Utils.findRequiredViewAsType(source, R.id.tv_personal_sex, "field 'mTvPersonalSex'", TextView.class);
    target.mTvPersonalBirthday = Utils.findRequiredViewAsType(source, R.id.tv_personal_birthday, "field 'mTvPersonalBirthday'", TextView.class);
    target.mTvPersonalSign = Utils.findRequiredViewAsType(source, R.id.tv_personal_sign, "field 'mTvPersonalSign'", TextView.class);
    target.mTvPersonalCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_personal_card_number, "field 'mTvPersonalCardNumber'", TextView.class);
    target.mTvPersonalPhone = Utils.findRequiredViewAsType(source, R.id.tv_personal_phone, "field 'mTvPersonalPhone'", TextView.class);
    target.mTvPersonalRecommd = Utils.findRequiredViewAsType(source, R.id.tv_personal_recommd, "field 'mTvPersonalRecommd'", TextView.class);
    target.mTvPersonalCardRecommdCard = Utils.findRequiredViewAsType(source, R.id.tv_personal_card_recommd_card, "field 'mTvPersonalCardRecommdCard'", TextView.class);
    // findRequiredView checks only that the view is present; the message names the handler for the
    // error text.
    view = Utils.findRequiredView(source, R.id.ll_personal_head, "method 'onViewClicked'");
    headView = view;
    // DebouncingOnClickListener ignores further taps on bound views until the main thread has
    // handled the current one, so a fast double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the target captured when the listener was made; unbind detaches the listener
        // before clearing this.target.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_sex, "method 'onViewClicked'");
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_personal_birthday, "method 'onViewClicked'");
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_personal_sign, "method 'onViewClicked'");
    signView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_personal_address, "method 'onViewClicked'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mCircleIv = null;
    target.mTvPersonalNickname = null;
    target.mTvPersonalName = null;
    target.mTvPersonalSex = null;
    target.mTvPersonalBirthday = null;
    target.mTvPersonalSign = null;
    target.mTvPersonalCardNumber = null;
    target.mTvPersonalPhone = null;
    target.mTvPersonalRecommd = null;
    target.mTvPersonalCardRecommdCard = null;

    // Each row's listener is removed before the row reference is dropped, so the rows no longer
    // hold listeners that reach the activity.
    headView.setOnClickListener(null);
    headView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    signView.setOnClickListener(null);
    signView = null;
    addressView.setOnClickListener(null);
    addressView = null;

    this.target = null;
  }
}
