/*
 * Collects the server endpoint addresses the app calls, as string constants built by joining a
 * path onto a chosen root. Three roots are declared and BASE_URL selects one, so every endpoint
 * and the image root follow whichever root it names. The endpoints are grouped by server module
 * path: return and after-sale, order, cart, member, store and goods, plus home page listings.
 */
package com.cysarex.app.c2c.config;

public class UrlConfig {

    // 真实URL
    public static final String REAL_URL = "http://www.mall-backend.example/b2b2c/";
    /**
     * Alternative root; pointing BASE_URL at it instead redirects every endpoint below along with
     * it.
     */
    public static final String URL = "http://203.0.113.34:201/b2b2c/";

    public static final String SBURL = "http://192.168.1.66:8080/b2b2c/";
    /**
     * Every endpoint constant is a compile-time constant joined onto this value, so javac inlines
     * the final strings into the classes that use them. After changing the root, those classes
     * must be recompiled as well, not just this one, or they keep the old strings.
     */
    public static final String BASE_URL = REAL_URL;

    //客户管理-获取订单客户
    public static final String YZ_GETORDERCUSTOMER = BASE_URL + "app_return/yz_getOrderCustomer.do";
    // 退货商品详情
    public static final String YZ_RETURNGOODS = BASE_URL + "app_return/yz_getRetreatGoods.do";
    //申请退款退货
    public static final String YZ_DRAWBACK = BASE_URL + "app_return/yz_getRetreatParagraph.do";
    //售后详情
    public static final String YZ_SELLBACK_DATEIL = BASE_URL + "app_return/yz_sellback_dateil.do";
    //售后列表
    public static final String YZ_GETRETURNLIST = BASE_URL + "app_return/yz_getReturnList.do";
    // 订单详情
    public static final String YZ_ORDER_DATAIL = BASE_URL + "app_order/yz_order_datail.do";
    //修改购物车商品数量
    public static final String YZ_UPDATE_NUM = BASE_URL + "/app_cart/yz_update_num.do";
    //清空失效商品
    public static final String YZ_DELETE = BASE_URL + "/app_cart/yz_delete.do";
    //订单商品列表
    public static final String YZ_CARTLIST = BASE_URL + "app_order/yz_cartlist.do";
    //加入购物车
    public static final String YZ_ADD_GOODS = BASE_URL + "/app_cart/yz_add_goods.do";
    //页面初始化
    public static final String YZ_CART = BASE_URL + "/app_cart/yz_cart.do";
    //取消订单
    public static final String YZ_CANCEL = BASE_URL + "app_order/yz_cancel.do";
    //确认收货
    public static final String ROG_CONFIRM = BASE_URL + "app_order/rog_confirm.do";
    //评论内容详情
    public static final String YZ_COMMENT_DETAIL = BASE_URL + "app_order/yz_comment_detail.do";
    //评论中心列表
    public static final String YZ_COMMENT_LIST = BASE_URL + "app_order/yz_comment_list.do";
    //添加商品评论
    public static final String YZ_ADDCOMMENT = BASE_URL + "app_order/yz_addcomment.do";
    //订单列表
    public static final String YZ_MEMBER_ORDER_LIST = BASE_URL + "app_order/yz_member_order_list.do";
    //创建订单
    public static final String YZ_ORDER_CREATE = BASE_URL + "app_order/yz_order_create.do";
    //订单优惠券列表
    public static final String YZ_ORDER_BONUSLIST = BASE_URL + "app_order/yz_order_bonuslist.do";
    //收藏
    public static final String YZ_COLLECT = BASE_URL + "/app-store-collect/yz_collect.do";
    //我的收藏
    public static final String YZ_MYCOLLECT = BASE_URL + "app-member/yz_mycollect.do";
    //我的优惠券
    public static final String YZ_MYBONUS = BASE_URL + "app-member/yz_mybonus.do";
    //领取优惠券
    public static final String YZ_RECEIVE_BONUS = BASE_URL + "app-store/yz_receive_bonus.do";
    //地址列表
    public static final String YZ_ADDRESS_LIST = BASE_URL + "app_order/yz_address_list.do";
    //选择商品
    public static final String YZ_CHECK_GOODS = BASE_URL + "/app_cart/yz_check_goods.do";
    //全选
    public static final String YZ_CHECK_ALL = BASE_URL + "/app_cart/yz_check_all.do";
    /**
     * Goods endpoints live under appgoods, separate from the app home module.
     */
    public static final String GOODS_DETAIL = BASE_URL + "appgoods/detail.do";
    //生成订单
    public static final String YZ_CHECKOUT = BASE_URL + "app_cart/yz_checkout.do";
    public static final String GOODS_LIST = BASE_URL + "appgoods/goods_list.do";
    /**
     * Home page, category and tag listing endpoints share the app module path.
     */
    public static final String INDEX = BASE_URL + "app/index.do";//首页
    public static final String GOODS_COMMENT_LIST = BASE_URL + "appgoods/goods_comment_list.do";//商品评价列表
    /**
     * Image root equal to BASE_URL with nothing appended, so a relative image path joined to it
     * resolves against the same server as the API calls.
     */
    public static final String IMAGEURL = BASE_URL;
    public static final String CAT_LIST = BASE_URL + "app/cat_list.do";//分类
    public static final String MORE_GOODS = BASE_URL + "app/tag_goods_list.do";//更多商品
    /**
     * Store-scoped endpoints share the app-store module path.
     */
    public static final String SEARCH_STORE = BASE_URL + "app-store/search.do";//店铺搜索
    public static final String STORE_ALL_GOODS = BASE_URL + "/app-store/goods_list.do";//店铺所有商品
    public static final String STORE_CATEGORY = BASE_URL + "/app-store/cat_list.do";///店铺分类
    public static final String STORE_DETAIL = BASE_URL + "/app-store/detail.do";//店铺详情

    public static final String STORE_DETAIL_HOME = BASE_URL + "app-store/home.do";//店铺详情首页
    public static final String STORE_BONUS_LIST = BASE_URL + "/app-store/bonus_list.do";//店铺详情领取优惠券页面
    public static final String LOGISTICS = BASE_URL + "app_order/logistics.do";//物流信息
    public static final String USE_COUPON = BASE_URL + "app_order/yz_change-args-type.do";//使用优惠券
    public static final String REC_GOODS = BASE_URL + "app/rec_goods.do";//首页推荐商品
}
