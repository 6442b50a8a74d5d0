// Stand-in for the Polyv video SDK's IPolyvOnGestureLeftUpListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureLeftUpListener {
    void callback(boolean start, boolean end);
}
