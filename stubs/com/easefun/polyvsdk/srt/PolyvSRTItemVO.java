// Stand-in for the Polyv video SDK's PolyvSRTItemVO (not served here): one subtitle item
package com.easefun.polyvsdk.srt;

public class PolyvSRTItemVO {
    private final String subTitle;

    public PolyvSRTItemVO(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
