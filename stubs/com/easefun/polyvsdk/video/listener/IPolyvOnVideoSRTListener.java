// Stand-in for the Polyv video SDK's IPolyvOnVideoSRTListener (not served here): the subtitle listener (an abstract class in the SDK)
package com.easefun.polyvsdk.video.listener;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;

public abstract class IPolyvOnVideoSRTListener {
    public abstract void onVideoSRT(PolyvSRTItemVO item);
}
