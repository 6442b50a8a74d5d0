/*
 * Binds the note list's RecyclerView from the source view into the target's mRecycler and fails if
 * that id is missing. unbind clears it, and a second unbind throws because target is already null.
 */
package com.cysarex.ixlarex.lesson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysarex.ixlarex.R;

public class LessonNoteListActivity_ViewBinding<T extends LessonNoteListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LessonNoteListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
