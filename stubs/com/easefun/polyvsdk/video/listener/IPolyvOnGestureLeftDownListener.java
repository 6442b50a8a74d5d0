// Stand-in for the Polyv video SDK's IPolyvOnGestureLeftDownListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftDownListener {
    void callback(boolean start, boolean end);
}
