/*
 * Connects ApplyActionActivity's @BindView fields to views found under source and attaches click
 * listeners to the clickable rows, the submit button and the change-photo link. Each lookup uses
 * ButterKnife's required-view helpers, which throw with the field named in the message when an id
 * is absent or has the wrong type. The clickable views are also kept in this object's own fields
 * so that unbind can detach their listeners after nulling the target's fields. A second unbind
 * throws because target is cleared at the end.
 */
package com.cysarex.ixlarex.main.mine.actionmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.ixlarex.R;

public class ApplyActionActivity_ViewBinding<T extends ApplyActionActivity> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind; null means the bindings are gone.
   */
  protected T target;

  /**
   * These clickable views are kept only so that unbind can remove their listeners.
   */
  private View btnActionUpView;
  private View llActionProvinceView;
  private View llActionLimitView;
  private View llActionPriceView;
  private View llActionTimeView;
  private View tvChangePhotoView;
  private View llActionEndTimeView;

  @UiThread
  public ApplyActionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtActionName = Utils.findRequiredViewAsType(source, R.id.edt_action_name, "field 'mEdtActionName'", EditText.class);
    target.mSnplMomentAddPhotos = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.mEdtActionContent = Utils.findRequiredViewAsType(source, R.id.edt_action_content, "field 'mEdtActionContent'", EditText.class);
    target.mTvActionProvince = Utils.findRequiredViewAsType(source, R.id.tv_action_province, "field 'mTvActionProvince'", TextView.class);
    target.mEdtActionAddress = Utils.findRequiredViewAsType(source, R.id.edt_action_address, "field 'mEdtActionAddress'", EditText.class);
    target.mTvActionLimit = Utils.findRequiredViewAsType(source, R.id.tv_action_limit, "field 'mTvActionLimit'", TextView.class);
    target.mTvActionPrice = Utils.findRequiredViewAsType(source, R.id.tv_action_price, "field 'mTvActionPrice'", TextView.class);
    target.mTvActionTime = Utils.findRequiredViewAsType(source, R.id.tv_action_time, "field 'mTvActionTime'", TextView.class);
    // One local is reused for each clickable view: the view is looked up, cast into the target
    // field, remembered here and given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_action_up, "field 'mBtnActionUp' and method 'onViewClicked'");
    target.mBtnActionUp = Utils.castView(view, R.id.btn_action_up, "field 'mBtnActionUp'", Button.class);
    btnActionUpView = view;
    // The listener types are reused: the first also serves the price row, the second the time row
    // and the third the end-time row.
    view.setOnClickListener(new ApplyActionClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_action_province, "field 'mLlActionProvince' and method 'onViewClicked'");
    target.mLlActionProvince = Utils.castView(view, R.id.ll_action_province, "field 'mLlActionProvince'", LinearLayout.class);
    llActionProvinceView = view;
    view.setOnClickListener(new ApplyActionClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.ll_action_limit, "field 'mLlActionLimit' and method 'onViewClicked'");
    target.mLlActionLimit = Utils.castView(view, R.id.ll_action_limit, "field 'mLlActionLimit'", LinearLayout.class);
    llActionLimitView = view;
    view.setOnClickListener(new ApplyActionClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.ll_action_price, "field 'mLlActionPrice' and method 'onViewClicked'");
    target.mLlActionPrice = Utils.castView(view, R.id.ll_action_price, "field 'mLlActionPrice'", LinearLayout.class);
    llActionPriceView = view;
    view.setOnClickListener(new ApplyActionClickListener1(this, target));
    view = Utils.findRequiredView(source, R.id.ll_action_time, "field 'mLlActionTime' and method 'onViewClicked'");
    target.mLlActionTime = Utils.castView(view, R.id.ll_action_time, "field 'mLlActionTime'", LinearLayout.class);
    llActionTimeView = view;
    view.setOnClickListener(new ApplyActionClickListener2(this, target));
    target.mIvAd = Utils.findRequiredViewAsType(source, R.id.iv_ad, "field 'mIvAd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_change_photo, "field 'mTvChangePhoto' and method 'onViewClicked'");
    target.mTvChangePhoto = Utils.castView(view, R.id.tv_change_photo, "field 'mTvChangePhoto'", TextView.class);
    tvChangePhotoView = view;
    // The change-photo link gets its own listener type, unlike the other six clickable views.
    view.setOnClickListener(new ApplyActionNoArgClickListener(this, target));
    target.mRlPhoto = Utils.findRequiredViewAsType(source, R.id.rl_photo, "field 'mRlPhoto'", RelativeLayout.class);
    target.mTvPhotoText = Utils.findRequiredViewAsType(source, R.id.tv_photo_text, "field 'mTvPhotoText'", TextView.class);
    target.mTvActionEndTime = Utils.findRequiredViewAsType(source, R.id.tv_action_end_time, "field 'mTvActionEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_action_end_time, "field 'mLlActionEndTime' and method 'onViewClicked'");
    target.mLlActionEndTime = Utils.castView(view, R.id.ll_action_end_time, "field 'mLlActionEndTime'", LinearLayout.class);
    llActionEndTimeView = view;
    view.setOnClickListener(new ApplyActionClickListener3(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind: target is nulled at the end, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's view fields are cleared first, then the listeners on the kept views. After this
    // the activity must not touch its bound views.
    target.mEdtActionName = null;
    target.mSnplMomentAddPhotos = null;
    target.mEdtActionContent = null;
    target.mTvActionProvince = null;
    target.mEdtActionAddress = null;
    target.mTvActionLimit = null;
    target.mTvActionPrice = null;
    target.mTvActionTime = null;
    target.mBtnActionUp = null;
    target.mLlActionProvince = null;
    target.mLlActionLimit = null;
    target.mLlActionPrice = null;
    target.mLlActionTime = null;
    target.mIvAd = null;
    target.mTvChangePhoto = null;
    target.mRlPhoto = null;
    target.mTvPhotoText = null;
    target.mTvActionEndTime = null;
    target.mLlActionEndTime = null;

    // Clearing each listener detaches the listener object, which was built with this binding and
    // the target, before the kept reference is dropped.
    btnActionUpView.setOnClickListener(null);
    btnActionUpView = null;
    llActionProvinceView.setOnClickListener(null);
    llActionProvinceView = null;
    llActionLimitView.setOnClickListener(null);
    llActionLimitView = null;
    llActionPriceView.setOnClickListener(null);
    llActionPriceView = null;
    llActionTimeView.setOnClickListener(null);
    llActionTimeView = null;
    tvChangePhotoView.setOnClickListener(null);
    tvChangePhotoView = null;
    llActionEndTimeView.setOnClickListener(null);
    llActionEndTimeView = null;

    this.target = null;
  }
}
