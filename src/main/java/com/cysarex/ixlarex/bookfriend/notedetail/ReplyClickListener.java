/*
 * Sends debounced clicks on the reply button to NoteDetailActivity.onViewClicked;
 * DebouncingOnClickListener drops rapid repeat taps before doClick runs.
 */
package com.cysarex.ixlarex.bookfriend.notedetail;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReplyClickListener extends DebouncingOnClickListener {
    final NoteDetailActivity_ViewBinding binding;
    final NoteDetailActivity activity;
    ReplyClickListener(NoteDetailActivity_ViewBinding binding, NoteDetailActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked();
    }
}
