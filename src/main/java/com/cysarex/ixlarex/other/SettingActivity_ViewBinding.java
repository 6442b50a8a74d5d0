/*
 * ButterKnife binding for SettingActivity. It assigns the four field views with type checks and
 * sends clicks on the update row, security entry, push row, cache row and exit button to
 * onViewClicked through debounced listeners. Each clickable view is kept in its own field so
 * unbind can remove its listener. unbind then clears the target, and a second call throws.
 */
package com.cysarex.ixlarex.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;
import com.suke.widget.SwitchButton;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  /**
   * The bound activity; null once unbind has run.
   */
  protected T target;

  private View viewLlSettingUpdate;

  private View viewTvSettingSafe;

  private View viewLlSettingPush;

  private View viewLlSettingCache;

  private View viewBtnSettingExit;

  @UiThread
  public SettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvSettingCacheSize = Utils.findRequiredViewAsType(source, R.id.tv_setting_cache_size, "field 'mTvSettingCacheSize'", TextView.class);
    target.mTvSettingUpdate = Utils.findRequiredViewAsType(source, R.id.tv_setting_update, "field 'mTvSettingUpdate'", TextView.class);
    // The push switch must be a SwitchButton in the layout, or the typed lookup fails.
    target.mBtnSettingPush = Utils.findRequiredViewAsType(source, R.id.btn_setting_push, "field 'mBtnSettingPush'", SwitchButton.class);
    // The update row is both a field and a click target, so it is found once and then cast
    // separately with castView.
    view = Utils.findRequiredView(source, R.id.ll_setting_update, "field 'mLlSettingUpdate' and method 'onViewClicked'");
    target.mLlSettingUpdate = Utils.castView(view, R.id.ll_setting_update, "field 'mLlSettingUpdate'", LinearLayout.class);
    viewLlSettingUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here on are click targets with no activity field; their references exist only
    // so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.tv_setting_safe, "method 'onViewClicked'");
    viewTvSettingSafe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_push, "method 'onViewClicked'");
    viewLlSettingPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_cache, "method 'onViewClicked'");
    viewLlSettingCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "method 'onViewClicked'");
    viewBtnSettingExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target being null means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the four field views are nulled on the activity; the click-only views were never
    // assigned to it.
    target.mTvSettingCacheSize = null;
    target.mTvSettingUpdate = null;
    target.mBtnSettingPush = null;
    target.mLlSettingUpdate = null;

    // Detaching each listener means none of these views still references the activity through its
    // anonymous listener.
    viewLlSettingUpdate.setOnClickListener(null);
    viewLlSettingUpdate = null;
    viewTvSettingSafe.setOnClickListener(null);
    viewTvSettingSafe = null;
    viewLlSettingPush.setOnClickListener(null);
    viewLlSettingPush = null;
    viewLlSettingCache.setOnClickListener(null);
    viewLlSettingCache = null;
    viewBtnSettingExit.setOnClickListener(null);
    viewBtnSettingExit = null;

    // Marks the binding as cleared, so a repeat call fails the check above.
    this.target = null;
  }
}
