// Stand-in for the Polyv video SDK's IPolyvOnGestureSwipeLeftListener (not served here): a swipe gesture listener (an abstract class in the SDK)
package com.easefun.polyvsdk.video.listener;

public abstract class IPolyvOnGestureSwipeLeftListener {
    public abstract void callback(boolean start, boolean end);
}
