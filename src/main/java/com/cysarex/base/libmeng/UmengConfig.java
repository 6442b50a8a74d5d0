/*
 * Compile-time constants for the Umeng SDK: the app key passed to UMConfigure.init, the WeChat and
 * QQ id and secret pairs that UmengUtils.initConfig hands to PlatformConfig, and share-prompt
 * settings made of install links, a jump flag and user-facing texts.
 */
package com.cysarex.base.libmeng;

public class UmengConfig {

    /**
     * 友盟的APP Key
     */
    public static final String UMENG_KEY = "YOUR_UMENG_APP_KEY";

    /*******************
     * 微信分享
     *******************/
    public static class Wechat{
        /**
         * These are static final compile-time constants, so their values are inlined into callers;
         * changing one means rebuilding UmengUtils too.
         */
        public static final String APPID = "YOUR_WECHAT_APP_ID"; //填微信AppId
        public static final String SECRET = "YOUR_WECHAT_APP_SECRET";  //填微信Secret
        public static final String PARENTS = "YOUR_WECHAT_PARENTS_ID";
    }

    /*******************
     * QQ分享
     ********************/
    public static class QQ{
        public static final String APPID = "YOUR_QQ_APP_ID"; //填QQAppId
        public static final String SCREET = "YOUR_QQ_APP_SECRET"; //填QQScreen
    }

    /********************
     * UMeng分享提示
     ********************/
    public static class UMengShare{
        public static final String QQ_INSTALL_URL = "https://im.qq.com/mobileqq/";
        public static final String WX_INSTALL_URL = "https://weixin.qq.com/";
        public static final boolean JUMP_INSTALL = true; //是否跳转下载
        public static final String CHECK_INSTALL_TEXT = "没有安装应用";
        public static final String SHARE_MESSAGE_SUCCEED = "分享成功";
        public static final String SHARE_MESSAGE_CANCEL = "取消分享";
    }
}
