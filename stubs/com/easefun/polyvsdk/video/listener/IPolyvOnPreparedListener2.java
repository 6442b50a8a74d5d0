// Stand-in for the Polyv video SDK's IPolyvOnPreparedListener2 (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnPreparedListener2 {
    void onPrepared();
}
