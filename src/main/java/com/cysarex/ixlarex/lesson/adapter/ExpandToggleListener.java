/*
 * Click handler for a lesson album list header that expands or collapses the adapter item at
 * position 2 and swaps the label text to match.
 */
package com.cysarex.ixlarex.lesson.adapter;

import android.view.View;
import android.widget.TextView;

class ExpandToggleListener implements View.OnClickListener {
    final LessonAlbumMulListAdapter adapter;
    final TextView textView;

    ExpandToggleListener(LessonAlbumMulListAdapter adapter, TextView textView) {

        this.adapter = adapter;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // Reads the flag kept on the adapter, so every listener built with that adapter shares one
        // state.
        if (adapter.expanded) {
            adapter.collapse(2);
            textView.setText("展开");
        } else {
            adapter.expand(2);
            textView.setText("收起");
        }
        // The flag flips only after the expand or collapse call, so the branch above always sees
        // the state from before this click.
        adapter.expanded = !adapter.expanded;
    }
}
