/*
 * Connects BookMenuFragment's @BindView fields to views inside a given root view and clears them
 * again. The constructor looks up each id in source and casts it to the field's type, failing when
 * a view is missing; unbind sets every field to null and then drops the target, so a second unbind
 * throws.
 */
package com.cysarex.ixlarex.bookfriend.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class BookMenuFragment_ViewBinding<T extends BookMenuFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BookMenuFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names its field in the failure message, so a missing or mistyped view reports
    // which field could not be bound.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mCircleIv = Utils.findRequiredViewAsType(source, R.id.circleIv, "field 'mCircleIv'", CircleImageView.class);
    target.mTvMenuName = Utils.findRequiredViewAsType(source, R.id.tv_menu_name, "field 'mTvMenuName'", TextView.class);
    target.mTvMenuSign = Utils.findRequiredViewAsType(source, R.id.tv_menu_sign, "field 'mTvMenuSign'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mIvLevele = Utils.findRequiredViewAsType(source, R.id.iv_levele, "field 'mIvLevele'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mCircleIv = null;
    target.mTvMenuName = null;
    target.mTvMenuSign = null;
    target.mStateLayout = null;
    target.mIvLevele = null;

    // Clearing target last is what makes a repeated unbind fail at the null check above.
    this.target = null;
  }
}
