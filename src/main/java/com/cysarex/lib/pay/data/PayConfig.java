/*
 * Holds fixed WeChat identifiers; PayModel registers its app ID with the WeChat API.
 */
package com.cysarex.lib.pay.data;

public class PayConfig {

    public static class Wechat {
        public static final String APPID = "YOUR_WECHAT_APP_ID";      //APP_ID
        public static final String PARENTID = "YOUR_WECHAT_MCH_ID";      //微信支付商业号PARENTID
    }

}
