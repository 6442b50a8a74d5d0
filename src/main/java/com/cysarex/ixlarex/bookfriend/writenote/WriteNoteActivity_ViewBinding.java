/*
 * Connects WriteNoteActivity's annotated fields and click handler to views: the constructor looks
 * up three required views by id, assigns them, and attaches a KindClickListener to ll_note_kind.
 * unbind reverses this and can run only once, because it clears the target.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.cysarex.ixlarex.R;

public class WriteNoteActivity_ViewBinding<T extends WriteNoteActivity> implements Unbinder {
  protected T target;

  private View kindView;

  @UiThread
  public WriteNoteActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtNoteContent = Utils.findRequiredViewAsType(source,
        R.id.edt_note_content, "field 'mEdtNoteContent'", EditText.class);
    target.mSnplMomentAddPhotos = Utils.findRequiredViewAsType(source,
        R.id.snpl_moment_add_photos, "field 'mSnplMomentAddPhotos'", BGASortableNinePhotoLayout.class);
    target.mTvKindName = Utils.findRequiredViewAsType(source,
        R.id.tv_kind_name, "field 'mTvKindName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_note_kind, "method 'onViewClicked'");
    // Kept so that unbind can detach the click listener from the same view.
    kindView = view;
    view.setOnClickListener(new KindClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so the bindings cannot be cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtNoteContent = null;
    target.mSnplMomentAddPhotos = null;
    target.mTvKindName = null;

    kindView.setOnClickListener(null);
    kindView = null;

    this.target = null;
  }
}
