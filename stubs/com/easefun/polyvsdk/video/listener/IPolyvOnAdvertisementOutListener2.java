// Stand-in for the Polyv video SDK's IPolyvOnAdvertisementOutListener2 (not served here): a player event listener
package com.easefun.polyvsdk.video.listener;

public interface IPolyvOnAdvertisementOutListener2 {
    void onOut(com.easefun.polyvsdk.vo.PolyvADMatterVO adMatter);
}
