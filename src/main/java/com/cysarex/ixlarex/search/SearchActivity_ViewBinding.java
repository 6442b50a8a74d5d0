/*
 * Binds SearchActivity's three views by id, casting each to its field type, and attaches debounced
 * click listeners that forward to the activity's two onViewClicked overloads. unbind clears the
 * fields, removes the listeners and drops the target, so it can run only once.
 */
package com.cysarex.ixlarex.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;
import com.cysarex.libcommon.util.ClearEditText;

public class SearchActivity_ViewBinding<T extends SearchActivity> implements Unbinder {
  protected T target;

  private View edtSearchContentView;

  private View tvSearchView;

  private View ivBackView;

  @UiThread
  public SearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.edt_search_content, "field 'mEdtSearchContent' and method 'onViewClicked'");
    target.mEdtSearchContent = Utils.castView(view, R.id.edt_search_content, "field 'mEdtSearchContent'", ClearEditText.class);
    edtSearchContentView = view;
    // The search field calls the no-argument onViewClicked, which returns to history while results
    // are shown.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onViewClicked'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The search text and back button share onViewClicked(View), which switches on the view
        // id.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtSearchContent = null;
    target.mTvSearch = null;
    target.mIvBack = null;

    // Removing the listeners stops the views from holding the activity through their click
    // handlers.
    edtSearchContentView.setOnClickListener(null);
    edtSearchContentView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
