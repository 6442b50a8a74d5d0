/*
 * Lets the note content field scroll its own text inside a scrolling parent: while a gesture is on
 * that field, the parent is asked not to intercept touches, and that request is lifted when the
 * finger is raised.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import android.view.MotionEvent;
import android.view.View;

import com.cysarex.ixlarex.R;

class NoteContentTouchListener implements View.OnTouchListener {
    final WriteNoteActivity activity;

    NoteContentTouchListener(WriteNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edt_note_content) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;

                default:
                    break;
            }
        }
        // Returning false leaves the event unconsumed, so the EditText still handles cursor
        // placement and scrolling itself.
        return false;
    }
}
