/*
 * Click listener for the note kind row, built on ButterKnife's debouncing listener, so a second
 * tap that arrives before the first click's reset is dropped; a click opens the kind dialog.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KindClickListener extends DebouncingOnClickListener {
  final WriteNoteActivity_ViewBinding binding;
  final WriteNoteActivity activity;

  KindClickListener(WriteNoteActivity_ViewBinding binding, WriteNoteActivity writeNoteActivity) {
    this.binding = binding;
      activity = writeNoteActivity;
  }
  @Override
  public void doClick(View view) {
    activity.onViewClicked();
  }
}
