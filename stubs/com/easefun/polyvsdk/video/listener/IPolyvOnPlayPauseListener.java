// Stand-in for the Polyv video SDK's IPolyvOnPlayPauseListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPlayPauseListener {
    void onPlay();
    void onPause();
    void onCompletion();
}
