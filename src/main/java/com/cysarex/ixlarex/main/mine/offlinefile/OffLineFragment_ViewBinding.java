/*
 * Connects OffLineFragment's list and placeholder image fields to the views with the matching ids,
 * and clears them again on unbind.
 */
package com.cysarex.ixlarex.main.mine.offlinefile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class OffLineFragment_ViewBinding<T extends OffLineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OffLineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, so the
    // layout must contain both views.
    target.mLvDownload = Utils.findRequiredViewAsType(source, R.id.lv_download, "field 'mLvDownload'", ListView.class);
    target.mIv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'mIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLvDownload = null;
    target.mIv = null;

    this.target = null;
  }
}
