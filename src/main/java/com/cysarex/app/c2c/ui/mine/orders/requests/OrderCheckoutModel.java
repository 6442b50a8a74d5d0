/*
 * Backs the order checkout screen with five independent asynchronous OkGo GET requests:
 * recalculating the order for a chosen address, shop, delivery method and coupon, creating the
 * order, and loading addresses, cart goods and coupons. Each request is tagged with the activity
 * from BaseModel so it can be cancelled by that tag. Each result goes back to the caller through a
 * matching DialogCallback subclass that also holds this model. The class keeps no fields, so calls
 * can be made in any order and repeated.
 */
package com.cysarex.app.c2c.ui.mine.orders.requests;

import android.util.Log;

import com.cysarex.app.c2c.info.C2CCreateOrderInfo;
import com.cysarex.app.c2c.info.C2CSelectCouponInfo;
import com.cysarex.app.c2c.info.CreateOrderGoodsInfo2;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.app.c2c.info.SelectOrderInfo;
import com.cysarex.app.c2c.ui.mine.orders.contract.CreateOrderContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

/**
 * 订单结算接口
 */
public class OrderCheckoutModel extends BaseModel implements CreateOrderContract.CreateOrderModel {

    /**
     * Maps the caller's ids onto the server's names: addrid goes out as regionid, shopId as
     * store_id, deliveryId as shipping_id and couponId as bonus_id. For example, arguments (5, 12,
     * 3, 0) send regionid=5, store_id=12, shipping_id=3 and bonus_id=0; a zero is sent rather than
     * dropped. This call and createOrder pass isList as true.
     */
    @Override
    public void requestOrderItems(int addrid, int shopId, int deliveryId, int couponId, BaseCallback<SelectOrderInfo> callback) {

        // Logs all four ids at error level under the tag selectCoupon on every call, before the
        // request is sent.
        Log.e("selectCoupon", "selectCoupon: " + addrid + "," + shopId + "," + deliveryId + "," + couponId);

        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_change-args-type.do")
                .tag(mActivity)).params("regionid", addrid, new boolean[0]))
                .params("store_id", shopId, new boolean[0])).params("shipping_id", deliveryId, new boolean[0]))
                .params("bonus_id", couponId, new boolean[0]))
                .execute(new SelectOrderCallback(this, mActivity, SelectOrderInfo.class, callback, true));
    }

    /**
     * Sends only the buyer's message as remark; the order contents are not passed here. isList is
     * true, as in requestOrderItems.
     */
    @Override
    public void createOrder(String buyerMsg, BaseCallback<C2CCreateOrderInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_order_create.do")
                .tag(mActivity)).params("remark", buyerMsg, new boolean[0]))
                .execute(new CreateOrderCallback(this, mActivity, C2CCreateOrderInfo.class, callback, true));
    }

    /**
     * Sends no query parameters and returns a MyAddressListInfo through AddressListCallback.
     */
    @Override
    public void requestAddresses(BaseCallback<MyAddressListInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_address_list.do")
                .tag(mActivity)).execute(new AddressListCallback(this, mActivity, MyAddressListInfo.class, callback, false));
    }

    /**
     * Also sends no parameters; the goods come back as CreateOrderGoodsInfo2 through
     * CartListCallback.
     */
    @Override
    public void requestGoodsInfo(BaseCallback<CreateOrderGoodsInfo2> callback) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_cartlist.do")
                .tag(mActivity)).execute(new CartListCallback(this, mActivity, CreateOrderGoodsInfo2.class, callback, false));
    }

    /**
     * store_id and storeprice are sent together. The double price is added through OkGo's double
     * overload and goes out as its decimal text, so a price of 20 appears as 20.0. The result
     * arrives as C2CSelectCouponInfo with isList false.
     */
    @Override
    public void requestCoupons(int storeid, double storeprice, BaseCallback<C2CSelectCouponInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall-api.example/b2b2c/app_order/yz_order_bonuslist.do")
                .tag(mActivity)).params("store_id", storeid, new boolean[0]))
                .params("storeprice", storeprice, new boolean[0]))
                .execute(new SelectCouponCallback(this, mActivity, C2CSelectCouponInfo.class, callback, false));
    }

}
