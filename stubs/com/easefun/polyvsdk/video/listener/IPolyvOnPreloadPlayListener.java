// Stand-in for the Polyv video SDK's IPolyvOnPreloadPlayListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreloadPlayListener {
    void onPlay();
}
