// Stand-in for the Polyv video SDK's IPolyvOnGetCurrentPositionListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnGetCurrentPositionListener {
    void onGet(String vid, int position);
}
