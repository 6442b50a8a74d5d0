// Stand-in for the Polyv video SDK's IPolyvOnAdvertisementCountDownListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnAdvertisementCountDownListener {
    void onCountDown(int second);
    void onEnd();
}
