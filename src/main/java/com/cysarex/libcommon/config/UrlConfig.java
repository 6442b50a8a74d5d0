/*
 * Holds the network endpoints the app calls, as string constants grouped by feature area (user,
 * shop and cart, messages, video lessons, guides, e-books, activities, tickets, web help pages).
 * Most endpoints are built by appending a path to the shared base URL, so they all follow a change
 * to that base. A smaller set is written out as full absolute addresses, under a "/b2b2c/" or
 * "/wap/" root instead of the base's path. Because every field is a static final String
 * initialised from literals and other such constants, each is a compile-time constant. Classes
 * that read them get the value copied in when they compile, so those classes must be recompiled
 * after any edit here.
 */
package com.cysarex.libcommon.config;

/**
 * 获取请求URL的工具类
 */

public class UrlConfig {
    public static final String IMAGEURL = "";
    /**
     * Root for every constant built as URL plus a path. Editing it moves all of those endpoints at
     * once. It does not move the absolute addresses further down, which repeat the host and must
     * be edited by hand. It has to stay declared above every field that names it by its simple
     * name, or those initialisers become illegal forward references.
     */
    public static final String URL = "http://www.service-host.example/bww";

    /**
     * Holds exactly the same value as URL. Code using either name hits the same server.
     */
    public static final String BASE_URL = URL;// 服务器地址
    //各模块请求的url
    public static final String SMALL_RADIO = URL + "/app/pushdata.do";//小广播
    /**
     * The path already carries a query string with the key parameter. Any extra parameter a caller
     * adds therefore has to be joined with '&', not '?'.
     */
    public static final String AD = URL + "/app/k_v.do?p_key=app_initiate_image";//启动图片

    //用户大模块
    //用户模块
    public static final String USER_HEAD = URL + "/appuser/yz_edit_headimg.do";//修改用户头像

    /**
     * Uses the qualified UrlConfig.URL form, which gives the same string as the plain URL used
     * elsewhere. The qualified form would also escape the forward-reference rule if this line were
     * moved above URL.
     */
    public static final String GIVE_MONEY_LIST = UrlConfig.URL + "/appvideo/app_sendbdlist.do";//赠送钞票的用户列表

    /**
     * Worked example of how these fields are built: URL followed by "/appuser/login.do" gives the
     * base address with that path appended, with no separator added. So every path here starts
     * with its own '/'.
     */
    public static final String LOGIN = URL + "/appuser/login.do";//用户登录

    public static final String EXIT_LOGIN = URL + "/appuser/quit.do"; //退出登录

    public static final String REGISTER_ONE_STEUP = URL + "/appuser/verify_name.do";//注册第一步

    public static final String REGISTER_TWO_STEUP = URL + "/appuser/register.do";//注册第二步

    public static final String RESET_PASSWD1 = URL + "/app/sendCodeByUname.do";//验证账号

    public static final String RESET_PASSWD2 = URL + "/appuser/resetPwd.do";//重置密码

    public static final String CHANGE_PASSWD = URL + "/appuser/yz_edit_log_pwd.do";//修改密码

    public static final String CHANGE_PAY_PASSWD = URL + "/appuser/yz_edit_pay_pwd.do";//修改支付密码

    public static final String CHECK_USERNAME = URL + "/appuser/forgetPwd.do";//验证昵称是否存在

    public static final String USER_EDIT = URL + "/appuser/yz_editInfo.do";//编辑用户信息

    public static final String USER_INFO = URL + "/appuser/yz_info.do";//获取用户详细信息

    /**
     * Same "/app/" group as CODE_IMG, SEND_CODE_LOGIN and SEND_CODE_LOGIN_CODE below, each a
     * separate path. The variant chosen depends on whether the user is logged in and on which flow
     * is running, as the trailing comments show.
     */
    public static final String SEND_CODE_NO_LOGIN = URL + "/app/sendCode.do";//重置密码和注册获取验证码接口

    public static final String CODE_IMG = URL + "/app/secCode.do";//图形验证码

    public static final String SEND_CODE_LOGIN = URL + "/app/yz_sendCode.do";//登录获取验证码接口

    public static final String SEND_CODE_LOGIN_CODE = URL + "/app/sendCodeByUserPhone.do";//登录短信验证码验证

    /**
     * Shares its exact path with SEND_CODE_CHECK_REGISTER, so both names reach the same endpoint.
     * Distinguishing the two cases is left to the parameters the caller sends.
     */
    public static final String SEND_CODE_CHANGE = URL + "/appuser/verify_phone.do";//修改手机获取验证码接口

    /**
     * Same string as SEND_CODE_CHANGE. As equal compile-time constants, the two are interned to
     * one object, so even == comparison between them is true.
     */
    public static final String SEND_CODE_CHECK_REGISTER = URL + "/appuser/verify_phone.do";//检查验证码验证码接口(两个只是一个的意思)

    public static final String ADDRESS_EDIT_OR_ADD = URL + "/appuser/yz_address.do";//添加或编辑收货地址

    public static final String MINE_ADDRESS = URL + "/appuser/yz_address_list.do";//用户的收获地址列表

    public static final String ADDRESS_DEFAULT = URL + "/appuser/yz_set_def_address.do";//设置默认收货地址

    public static final String ADDRESS_DELETE = URL + "/appuser/yz_del_address.do";//删除收货地址

    public static final String CHANGE_PHONE1 = URL + "/appuser/yz_verify_code.do";//修改手机第一步

    public static final String CHANGE_PHONE2 = URL + "/appuser/yz_edit_phone.do";//修改手机第二步

    public static final String MINE_TEAM_HOME = URL + "/appuser/yz_team.do";//我的团队首页

    public static final String MEMBER_INFO = URL + "/appuser/member_index.do";//用户会员中心

    /**
     * Both annual-fee endpoints, this one and RENEW_CHARGE2, sit under "/appuser/". The price they
     * relate to comes from RENEW_PRICE near the end of the class.
     */
    public static final String RENEW_CHARGE1 = URL + "/appuser/annual_fee.do";//年费充值

    public static final String RENEW_CHARGE2 = URL + "/appuser/annual_fee_beanpay.do";//钞票充值年费

    public static final String SIGN = URL + "/appuser/yz_sign_in.do";//签到

    public static final String MINE_TEAM = URL + "/appuser/yz_my_team.do";//我的团队

    public static final String CHARGE = URL + "/appuser/yz_recharge_bd.do";//钞票充值

    public static final String CHARGE_LIST = URL + "/appuser/yz_reg_bd_numlist.do";//钞票充值面值列表

    public static final String BEIDOU_RECORD = URL + "/appuser/yz_money_record.do";//钞票记录

    public static final String RENEW_RECORD = URL + "/appuser/yz_annual_fee_record.do";//年费记录

    public static final String COLLECT_AND_HISTORY = URL + "/appuser/yz_record.do";//收藏和历史记录

    public static final String DELETE_HISTORY = URL + "/appuser/yz_record_delete.do";//删除记录

    //钞票商城模块
    public static final String HOME_LIST = URL + "/app/app_index.do";//首页显示列表

    public static final String BWW_MESSAGE_READ = URL + "/appuser/yz_last_read.do";//消息已读记录

    public static final String GOODS_COMMENT_LIST = URL + "/appgift/comment_list.do";//商品评论列表

    public static final String BOOK_OR_GIFT_DETAIL = URL + "/appgift/detail.do";//图书或礼品详情

    public static final String BOOK_LIST = URL + "/appgift/book_list.do";//图书列表

    public static final String GIFT_LIST = URL + "/appgift/gift_list.do";//礼品列表

    public static final String GIFT_HOME = URL + "/appgift/index.do";//礼品首页

    public static final String ENTER_OR_BY_DETAIL = URL + "/appgift/yz_buy.do";//详情立即下单

    public static final String ENTER_OR_BY_CART = URL + "/appgift/yz_pay.do";//购物车立即下单

    public static final String CART_LIST = URL + "/appcart/yz_cart.do";//购物车列表

    public static final String ADD_IN_CAR = URL + "/appcart/yz_add_shopcart.do";//添加到购物车

    public static final String DELETE_GOODS = URL + "/appcart/yz_delete.do";//删除商品

    public static final String CHECK_CART_LIST = URL + "/appcart/yz_check_cart.do";//购物车选中的商品

    public static final String SELECT_ALL_OR_CANCEL_ALL = URL + "/appcart/yz_check_all.do";//全选或者取消全选

    public static final String SELECT_OR_CANCEL = URL + "/appcart/yz_check.do";//选中或取消某个商品

    public static final String CHANGE_COUNT = URL + "/appcart/yz_buynum.do";//改变购物车某商品的数量

    public static final String BOOK_ORDER_LIST = URL + "/appgift/yz_book_order.do";//图书订单列表

    public static final String GIFT_ORDER_LIST = URL + "/appgift/yz_gift_order.do";//礼品订单列表

    public static final String GIFT_ORDER_DETAIL = URL + "/appgift/yz_order_detail.do";//订单详情

    public static final String CHECK_ALL_SELECT = URL + "/appcart/yz_is_check_all.do";//判断购物车商品是否全部选中

    public static final String WAIT_ORDER = URL + "/appcart/yz_affirm_info.do";//购物车提交订单确认信息

    public static final String GIFT_RECEIVE = URL + "/appgift/yz_confirm_receipt.do";//礼品确认收货

    public static final String PUSH_COMMENT = URL + "/appgift/yz_comment.do";//图书评价

    public static final String COMMENT_MANAGE = URL + "/appgift/yz_comment_record.do";//评论管理

    public static final String COMMENT_DETAIL = URL + "/appgift/yz_comment_detail.do";//评论详情

    /**
     * Full address under the "/b2b2c/" root rather than the base path. Changing URL leaves it
     * unchanged, and a host change has to be repeated here and in COMMENT_MANAGE2.
     */
    public static final String PUSH_COMMENT2 = "http://www.service-host.example/b2b2c/app_order/yz_addcomment.do";//图书评价(B2c订单)

    /**
     * Absolute like PUSH_COMMENT2 and outside the base path, so it does not follow edits to URL.
     */
    public static final String COMMENT_MANAGE2 = "http://www.service-host.example/b2b2c/app_order/yz_comment_list.do";//评论管理（B2c订单）

    public static final String GIFT_LOGI = URL + "/app/logistics.do";//物流

    public static final String TIPS_URGE_ORDER = URL + "/appgift/yz_urge.do";//催单

    /**
     * The only endpoint under "/app_wxpay/". It sits beneath the base, unlike the two payment
     * addresses that follow, which are absolute "/b2b2c/" addresses.
     */
    public static final String GET_PAY_ORDER_INFO = URL + "/app_wxpay/apppay.do";//获取支付订单信息

    /**
     * Absolute "/b2b2c/" address, so it does not follow edits to URL. Keep its host in step with
     * the other absolute entries by hand.
     */
    public static final String YZ_WEIXINAPLAY = "http://www.service-host.example/b2b2c/app_order/yz_weixinAplay.do";//微信支付

    /**
     * Absolute like YZ_WEIXINAPLAY, outside the base path. It must be edited separately when the
     * host changes.
     */
    public static final String YZ_AIPAYAPP = "http://www.service-host.example/b2b2c/app_order/yz_Aipayapp.do";//支付宝app支付

    //消息模块
    public static final String NOTE_MESSAGE_LIST = UrlConfig.URL + "/app_notice/yz_system_notice.do";//消息列表

    /**
     * Written with the qualified UrlConfig.URL, like NOTE_MESSAGE_LIST above it. The resulting
     * value is the same as with the plain name.
     */
    public static final String NOTE_NEWS = UrlConfig.URL + "/app_notice/yz_news_notice.do";//攻略内容提醒

    //视频模块
    public static final String VIDEO_KIND_LIST = URL + "/appvideo/video_type.do";//视频课程分类列表

    public static final String VIDEO_OR_MUSIC_LIST = URL + "/appvideo/video_index.do";//课程或锦囊列表

    public static final String VIDEO_OR_MUSIC_LIST_MORE = URL + "/appvideo/hostvideo_more.do";//课程或锦囊列表更多

    /**
     * The same detail path serves both courses and kits (锦囊). The caller's parameters tell them
     * apart, as the shared trailing comments on the list endpoints above also show.
     */
    public static final String VIDEO_DETAIL = URL + "/appvideo/yz_video_datail.do";//课程或锦囊的详情

    public static final String LIMIT_LESSON = URL + "/appvideo/time_class.do";//限时课程

    public static final String LESSON_BUY = URL + "/appvideo/yz_saveshopclass.do";//购买锦囊或课程

    public static final String LESSON_COMEPLETE_MONEY = URL + "/appvideo/yz_getpoint.do";//完成课程获取钞票

    public static final String SAVE_LESSON_NOTE = URL + "/appvideo/yz_addnote.do";//保存课程笔记

    public static final String LESSON_NOTE_LIST = URL + "/appvideo/yz_addnote_list.do";//获取课程笔记列表

    public static final String LESSON_COLLECT = URL + "/appvideo/yz_video_collect";//课程收藏

    public static final String LESSON_WRITE_COMMENT = URL + "/appvideo/yz_video_comment.do";//课程评论

    public static final String LESSON_MORE_COMMENT = URL + "/appvideo/yz_comment_more.do";//课程更多评论

    public static final String STUDY_ORDER_LIST = URL + "/appvideo/yz_classorderlist.do";//我的课程订单列表

    public static final String SEARCH_LIST = URL + "/appvideo/search_video.do";//课程或锦囊搜索列表

    public static final String SEND_MONEY = URL + "/appvideo/yz_setmoney.do";//赠送钞票

    public static final String LOTTERY = URL + "/app_lottery/yz_join_lottery.do";//参与抽奖

    //攻略模块
    public static final String NOTE_DETAIL = URL + "/app_usernews/comment_detail.do";//攻略详情

    public static final String NOTE_COMMENT = URL + "/app_usernews/yz_add_comment.do";//写攻略评论

    public static final String NOTE_SET_GOOD = URL + "/app_usernews/yz_likes.do";//攻略点赞

    public static final String NOTE_DELETE = URL + "/app_usernews/yz_remove_news.do";//删除攻略

    public static final String PUSH_NOTE = URL + "/app_usernews/yz_publish_news.do";//发布攻略

    /**
     * Part of the guide ("攻略") group, which all lives under "/app_usernews/". Listing endpoints
     * such as this one carry no "yz_" prefix, while user actions such as posting, liking and
     * reporting do.
     */
    public static final String NOTE_KIND = URL + "/app_usernews/catlist.do";//攻略类型列表

    public static final String NOTE_LIST = URL + "/app_usernews/news_list.do";//攻略列表

    public static final String NOTE_COMPLAIN_KIND = URL + "/app_usernews/yz_reason_list.do";//攻略举报类型列表

    public static final String NOTE_COMPLAIN = URL + "/app_usernews/yz_accusation.do";//举报攻略

    public static final String COMMENT_GOOD = URL + "/app_usernews/yz_comment_likes.do";//点赞评论

    public static final String BOOK_MEN_MINE = URL + "/app_usernews/yz_mine_news.do";//我发布的

    //电子书模块
    public static final String ELEC_BOOK_LIST = URL + "/app_ebook/list.do";//电子书列表

    public static final String ELEC_BOOK_AD = URL + "/app_ebook/day_read.do";//电子书广告

    public static final String ELEC_BOOK_TYPE = URL + "/app_ebook/book_cat.do";//电子书类型列表

    public static final String ELEC_BOOK_DETAIL = URL + "/app_ebook/yz_book_detail.do";//电子书详情

    public static final String ELEC_BOOK_PART_LIST = URL + "/app_ebook/yz_chapter_list.do";//电子书章节列表

    public static final String ELEC_BOOK_COLLECT = URL + "/app_ebook/yz_add_collect.do";//收藏电子书

    //活动模块
    public static final String ACTION_LIST = URL + "/app_activity/yz_user_act.do";//活动列表

    public static final String ACTION_ENTER_ORER = URL + "/app_activity_order/yz_create_order.do";//活动立即下单

    public static final String ACTION_DETAIL = URL + "/app_activity/activity_detail.do";//活动详情

    public static final String ACTION_EDIT = URL + "/app_activity/yz_save_edit.do";//活动编辑

    public static final String ACTION_CHECK_RECORD = URL + "/app_ticket/yz_scan_history.do";//门票确认记录

    public static final String ACTION_CHECK_INFO = "http://www.service-host.example/wap//member/apphelp_details.html?data_key=hdyp";//门票确认说明

    /**
     * Points to an HTML help page under "/wap/", not a ".do" endpoint. It is fully absolute and
     * does not depend on URL.
     */
    public static final String ACTION_INTRODUCE = "http://www.service-host.example/wap/member/apphelp_details.html?data_key=gpbz";//活动介绍（网页）

    public static final String ACTION_TICKET_SUM = URL + "/app_activity_order/yz_sell_record.do";//门票数量汇总记录

    public static final String APPLY_ACTION = URL + "/app_activity/yz_apply_activity.do";//申请活动

    /**
     * Identical string to TEAM_ACTION_DETAIL. Both names resolve to the same
     * "/app_activity/detail.do" endpoint.
     */
    public static final String ACTION_CHECK_DATE = URL + "/app_activity/detail.do";//确认门票的时间

    public static final String ACTION_CHECK_HOME = URL + "/app_ticket/yz_scan_activity_list.do";//扫码确认门票的活动列表

    /**
     * Same value as ACTION_CHECK_DATE, so the two share one endpoint.
     */
    public static final String TEAM_ACTION_DETAIL = URL + "/app_activity/detail.do";//组队活动详情

    public static final String TEAM_ACTION_TICKET_SUM = URL + "/app_activity_order/yz_team_sell_record.do";//我的团队活动票数汇总

    public static final String MINE_TEAM_ACTION_LIST = URL + "/app_activity/yz_myteam_activity.do";//我的团队活动列表

    public static final String MINE_TEAM_LEVEL = URL + "/appuser/user_level.do";//我的团队里面的级别列表

    public static final String SALE_ACTION_LIST = URL + "/app_activity/activity_list.do";//售卖的活动列表

    public static final String ACTION_DELETE_DATE = URL + "/app_activity/yz_delete_Show.do";//删除活动时间段

    public static final String ACTION_DELETE = URL + "/app_activity/yz_remove_activity.do";//删除活动

    //门票模块
    public static final String DOOR_TICKET = URL + "/app_ticket/yz_ticket_list.do";//门票列表

    public static final String DOOR_TICKET_DETAIL = URL + "/app_ticket/yz_ticket_info.do";//门票二维码详情

    public static final String DOOR_TICK_SHARE = URL + "/app_ticket/yz_share.do";//门票分享

    //其他
    public static final String REGISTER_RULE = "http://www.service-host.example/wap/member/apphelp_details.html?data_key=zcxy";//注册规则（网页）

    /**
     * Ends with '/', so a page name appended to it needs no leading slash. It is absolute and
     * independent of URL, like REGISTER_RULE, HELP_CENTER and MONEY_INFO around it.
     */
    public static final String WEB_URL = "http://www.service-host.example/wap/";//网页访问路径

    public static final String HELP_CENTER = "http://www.service-host.example/wap/member/apphelp.html";//帮助中心

    /**
     * Help page picked by its data_key query value. It shares the apphelp_details.html page with
     * REGISTER_RULE and the activity help pages, which differ only in that key.
     */
    public static final String MONEY_INFO = "http://www.service-host.example/wap/member/apphelp_details.html?data_key=bdsm";//钞票说明

    /**
     * Built from URL, so a base change moves it as well. Because it is a compile-time constant, a
     * build that is not recompiled keeps checking for updates at the address it was compiled with.
     */
    public static final String CHECK_UPDATE = URL + "/app/check_version.do";//版本更新

    /**
     * Same "/app/k_v.do" path as AD near the top, with a different p_key value. Like AD, it
     * already has a query string, so extra parameters must be joined with '&'.
     */
    public static final String RENEW_PRICE = URL + "/app/k_v.do?p_key=annualfee_money";//年费价格


}
