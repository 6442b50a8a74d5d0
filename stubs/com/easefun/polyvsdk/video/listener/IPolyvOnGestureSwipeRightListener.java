// Stand-in for the Polyv video SDK's IPolyvOnGestureSwipeRightListener (not served here): a swipe gesture listener (an abstract class in the SDK)
package com.easefun.polyvsdk.video.listener;

public abstract class IPolyvOnGestureSwipeRightListener {
    public abstract void callback(boolean start, boolean end);
}
