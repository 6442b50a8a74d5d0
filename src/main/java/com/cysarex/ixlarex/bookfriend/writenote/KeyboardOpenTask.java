/*
 * Runnable that WriteNoteActivity.bindListeners posts with a delay to open the soft keyboard on
 * the note content field.
 */
package com.cysarex.ixlarex.bookfriend.writenote;

import com.cysarex.libcommon.util.InputUtils;

class KeyboardOpenTask implements Runnable {
    final WriteNoteActivity activity;

    KeyboardOpenTask(WriteNoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        InputUtils.openInput(activity.mEdtNoteContent);
    }
}
