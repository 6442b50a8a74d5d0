// Stand-in for the Umeng share SDK (a hosted service, not served here): the share platforms this app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
