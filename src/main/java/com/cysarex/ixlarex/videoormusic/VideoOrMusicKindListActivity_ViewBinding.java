/*
 * Connects the activity's mRecycler and mStateLayout fields to R.id.recycler and R.id.stateLayout
 * under source; findRequiredViewAsType fails if either view is missing or has the wrong type.
 * unbind nulls both fields and the stored target, so a second unbind throws IllegalStateException.
 */
package com.cysarex.ixlarex.videoormusic;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class VideoOrMusicKindListActivity_ViewBinding<T extends VideoOrMusicKindListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public VideoOrMusicKindListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;

    this.target = null;
  }
}
