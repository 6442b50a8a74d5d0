/*
 * Assigns LimitLessonFragment's five bound view fields from views found by id in the fragment's
 * root view, and nulls them in unbind. The fragment gets this object from ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView. From then on mCountdown is null, which the
 * fragment's onPause and onResume check for. The constructor fails when a view is missing or has
 * another type, and unbinding twice throws IllegalStateException.
 */
package com.cysarex.ixlarex.limit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.fingdo.statelayout.StateLayout;
import com.cysarex.ixlarex.R;

public class LimitLessonFragment_ViewBinding<T extends LimitLessonFragment> implements Unbinder {
  protected T target;

  @UiThread
  public LimitLessonFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.stateLayout, "field 'mStateLayout'", StateLayout.class);
    target.mTvStartText = Utils.findRequiredViewAsType(source, R.id.tv_start_text, "field 'mTvStartText'", TextView.class);
    target.mTvStartText2 = Utils.findRequiredViewAsType(source, R.id.tv_start_text2, "field 'mTvStartText2'", TextView.class);
    target.mCountdown = Utils.findRequiredViewAsType(source, R.id.countdown, "field 'mCountdown'", CountdownView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mRecycler = null;
    target.mStateLayout = null;
    target.mTvStartText = null;
    target.mTvStartText2 = null;
    target.mCountdown = null;

    this.target = null;
  }
}
