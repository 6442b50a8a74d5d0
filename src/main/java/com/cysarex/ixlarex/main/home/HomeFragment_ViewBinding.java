/*
 * Connects HomeFragment to its inflated layout. The constructor looks up each required view by id
 * and stores it in the fragment's field. It also gives the scan, search and message views click
 * listeners that call onViewClicked. unbind reverses this and may run only once; a second call
 * throws IllegalStateException.
 */
package com.cysarex.ixlarex.main.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fingdo.statelayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cysarex.ixlarex.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners after the
   * fragment's own fields are cleared.
   */
  private View scanView;

  private View searchView;

  private View messageView;

  @UiThread
  public HomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so layout changes fail at bind time.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_home_scan, "field 'mIvHomeScan' and method 'onViewClicked'");
    target.mIvHomeScan = Utils.castView(view, R.id.iv_home_scan, "field 'mIvHomeScan'", ImageView.class);
    scanView = view;
    // DebouncingOnClickListener passes clicks on to doClick while filtering rapid repeats; all
    // three views share onViewClicked, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home_search, "field 'mTvHomeSearch' and method 'onViewClicked'");
    target.mTvHomeSearch = Utils.castView(view, R.id.tv_home_search, "field 'mTvHomeSearch'", TextView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_home_message, "field 'mIvHomeMessage' and method 'onViewClicked'");
    target.mIvHomeMessage = Utils.castView(view, R.id.iv_home_message, "field 'mIvHomeMessage'", ImageView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'mLlTitle'", LinearLayout.class);
    target.mIvBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'mIvBg'", ImageView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;
    target.mStateLayout = null;
    target.mIvHomeScan = null;
    target.mTvHomeSearch = null;
    target.mIvHomeMessage = null;
    target.mLlTitle = null;
    target.mIvBg = null;
    target.mSmartRefresh = null;

    scanView.setOnClickListener(null);
    scanView = null;
    searchView.setOnClickListener(null);
    searchView = null;
    messageView.setOnClickListener(null);
    messageView = null;

    // Clearing target makes any later unbind call fail at once.
    this.target = null;
  }
}
