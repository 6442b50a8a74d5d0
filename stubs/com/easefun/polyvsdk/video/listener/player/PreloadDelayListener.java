// Stand-in for the Polyv video SDK's PreloadDelayListener (not served here): an SDK-internal preload listener named by PreloadPreparedListener
package com.easefun.polyvsdk.video.listener.player;

public interface PreloadDelayListener {
}
