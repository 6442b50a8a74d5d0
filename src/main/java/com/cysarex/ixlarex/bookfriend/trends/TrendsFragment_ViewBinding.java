/*
 * ButterKnife binding for the note feed fragment. The constructor finds the recycler, the refresh
 * layout, the state layout, the toolbar and the background image in the inflated view and assigns
 * them to the fragment's fields. It fails if any view is missing or has the wrong type. unbind,
 * which the fragment calls from onDestroyView, sets every field back to null and rejects a second
 * call.
 */
package com.cysarex.ixlarex.bookfriend.trends;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class TrendsFragment_ViewBinding<T extends TrendsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TrendsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field in its message, so a missing or mistyped view points to the
    // field it was meant for.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecycler = null;
    target.mSmartRefresh = null;
    target.mStateLayout = null;
    target.mToolbar = null;
    target.mIvBg = null;
  }
}
