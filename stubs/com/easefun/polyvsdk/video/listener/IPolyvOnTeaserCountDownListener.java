// Stand-in for the Polyv video SDK's IPolyvOnTeaserCountDownListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserCountDownListener {
    void onEnd();
}
