// Stand-in for the Polyv video SDK's IPolyvOnGestureClickListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGestureClickListener {
    void callback(boolean start, boolean end);
}
