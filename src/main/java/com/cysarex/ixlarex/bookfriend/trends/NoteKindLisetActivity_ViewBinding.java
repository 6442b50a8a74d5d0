/*
 * ButterKnife binding for the category note list. The constructor finds the recycler, the state
 * layout and the refresh layout in the source view and assigns them to the activity's fields. It
 * fails if any view is missing or has the wrong type. unbind clears the fields and rejects a
 * second call.
 */
package com.cysarex.ixlarex.bookfriend.trends;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class NoteKindLisetActivity_ViewBinding<T extends NoteKindLisetActivity> implements Unbinder {
  protected T target;

  @UiThread
  public NoteKindLisetActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mStateLayout = null;
    target.mSmartRefresh = null;
  }
}
