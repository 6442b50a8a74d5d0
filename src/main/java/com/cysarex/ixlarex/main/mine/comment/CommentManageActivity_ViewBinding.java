/*
 * Binds the comment management screen's list, state layout and tabs into the activity's fields,
 * and clears them on unbind. Each view is looked up by id inside the source view and cast to its
 * field type. After unbind, the target is null and a second unbind throws.
 */
package com.cysarex.ixlarex.main.mine.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class CommentManageActivity_ViewBinding<T extends CommentManageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CommentManageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup is required and fails at once on a missing id or a wrong type; the quoted text
    // names the field.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;
    target.mTablayout = null;

    // Dropping the target last arms the already-cleared check for any repeated call.
    this.target = null;
  }
}
