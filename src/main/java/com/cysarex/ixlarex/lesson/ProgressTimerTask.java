/*
 * Posts an empty message 0 to the player's handler each time the timer fires, handing the work off
 * the timer's thread.
 */
package com.cysarex.ixlarex.lesson;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask {
    final PlayPauseListener owner;

    ProgressTimerTask(PlayPauseListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.player.handler.sendEmptyMessage(0);
    }
}
