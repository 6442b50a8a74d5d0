/*
 * Binds ClipPhotoActivity's layout: it fills the activity's image and clip view fields and
 * attaches click listeners to the cancel and enter buttons. It keeps both buttons so unbind can
 * detach their listeners and clear every reference.
 */
package com.cysarex.ixlarex.main.mine.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;
import com.cysarex.ixlarex.utils.ClipImageView;
import com.cysarex.ixlarex.utils.ClipView;

public class ClipPhotoActivity_ViewBinding<T extends ClipPhotoActivity> implements Unbinder {
  protected T target;

  private View cancelView;

  private View enterView;

  @UiThread
  public ClipPhotoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the layout lacks the id or the view has another type, so a
    // layout mismatch fails at bind time.
    target.mSrcPic = Utils.findRequiredViewAsType(source, R.id.src_pic, "field 'mSrcPic'", ClipImageView.class);
    target.mClipview = Utils.findRequiredViewAsType(source, R.id.clipview, "field 'mClipview'", ClipView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new CancelClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_enter, "method 'onViewClicked'");
    enterView = view;
    view.setOnClickListener(new EnterClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSrcPic = null;
    target.mClipview = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    enterView.setOnClickListener(null);
    enterView = null;

    this.target = null;
  }
}
