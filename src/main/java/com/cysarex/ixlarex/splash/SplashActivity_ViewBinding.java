/*
 * ButterKnife view binding for SplashActivity. The constructor finds the required iv and tv_skip
 * views, assigns them to mIv and mTvSkip, and hooks tv_skip to onViewClicked through a debouncing
 * SplashClickListener. unbind reverses this by nulling the fields and removing the listener, and a
 * second unbind throws IllegalStateException.
 */
package com.cysarex.ixlarex.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class SplashActivity_ViewBinding<T extends SplashActivity> implements Unbinder {
  protected T target;

  private View clickView;

  @UiThread
  public SplashActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'onViewClicked'");
    target.mTvSkip = Utils.castView(view, R.id.tv_skip, "field 'mTvSkip'", TextView.class);
    // Kept so that unbind can remove the click listener from the skip button.
    clickView = view;
    view.setOnClickListener(new SplashClickListener(this, target));
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIv = null;
    target.mTvSkip = null;

    clickView.setOnClickListener(null);
    clickView = null;

    this.target = null;
  }
}
