// Stand-in for the Polyv video SDK's IPolyvOnGestureRightUpListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightUpListener {
    void callback(boolean start, boolean end);
}
