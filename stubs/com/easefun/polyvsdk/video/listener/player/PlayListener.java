// Stand-in for the Polyv video SDK's PlayListener (not served here): an SDK-internal play listener named by PlayInfoListener
package com.easefun.polyvsdk.video.listener.player;

public interface PlayListener {
}
