/*
 * Binds SearchHistoryFragment's flow layout, delete text view and tab layout from an inflated
 * view, and routes the delete view's clicks to the fragment. The constructor fills the target's
 * fields and keeps the delete view so that unbind can detach its listener. unbind then clears
 * everything and may run only once per binding.
 */
package com.cysarex.ixlarex.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchHistoryFragment_ViewBinding<T extends SearchHistoryFragment> implements Unbinder {
  protected T target;

  private View searchDeleteView;

  @UiThread
  public SearchHistoryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mIdFlowlayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mIdFlowlayout'", TagFlowLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_search_delete, "field 'mTvSearchDelete' and method 'onViewClicked'");
    target.mTvSearchDelete = Utils.castView(view, R.id.tv_search_delete, "field 'mTvSearchDelete'", TextView.class);
    // Keeping the view lets unbind remove the listener after the target's fields are nulled.
    searchDeleteView = view;
    view.setOnClickListener(new SearchHistoryClickListener(this, target));
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIdFlowlayout = null;
    target.mTvSearchDelete = null;
    target.mTablayout = null;

    // Detaching the listener drops its reference to the fragment, so the view no longer calls into
    // a torn-down fragment.
    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;

    this.target = null;
  }
}
