// Stand-in for the Polyv video SDK's IPolyvOnVideoStatusListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnVideoStatusListener {
    void onStatus(int statusCode);
}
