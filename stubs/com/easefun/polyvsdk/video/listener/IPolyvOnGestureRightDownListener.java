// Stand-in for the Polyv video SDK's IPolyvOnGestureRightDownListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureRightDownListener {
    void callback(boolean start, boolean end);
}
