// Stand-in for the Polyv video SDK's IPolyvOnCompletionListener2 (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnCompletionListener2 {
    void onCompletion();
}
