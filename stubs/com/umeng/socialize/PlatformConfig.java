// Stand-in for the Umeng share SDK (a hosted service, not served here): accepts the platform keys, uses none.
package com.umeng.socialize;

public class PlatformConfig {
    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
