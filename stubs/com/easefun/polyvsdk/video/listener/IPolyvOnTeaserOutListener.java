// Stand-in for the Polyv video SDK's IPolyvOnTeaserOutListener (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnTeaserOutListener {
    void onOut(String blockId);
}
