// Stand-in for the Polyv video SDK's IPolyvOnInfoListener2 (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnInfoListener2 {
    boolean onInfo(int what, int extra);
}
