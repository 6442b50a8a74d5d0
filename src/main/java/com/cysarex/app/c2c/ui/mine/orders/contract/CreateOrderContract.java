/*
 * Defines the order-creation roles: the model fetches coupons, order items, addresses and goods
 * info and creates the order, each through a BaseCallback. The presenter applies coupons, selects
 * items and tracks the remark and loading state, and the view shows totals, the created order,
 * coupons, addresses and items.
 */
package com.cysarex.app.c2c.ui.mine.orders.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.C2CCreateOrderInfo;
import com.cysarex.app.c2c.info.C2CSelectCouponInfo;
import com.cysarex.app.c2c.info.CreateOrderGoodsInfo2;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.app.c2c.info.SelectOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface CreateOrderContract {

    interface CreateOrderPresenter {

        /**
         * Coupon price is an int while the coupon id is a double.
         */
        void applyCoupon(int coupon_price, double coupon_no_id);

        /**
         * Uses the same four selection flags as the model's requestOrderItems, so presenter and
         * model can pass them straight through.
         */
        void selectOrderItems(int type, int isFinish, int quantity, int isZero);

        void setRemark(String remark);

        void showLoading();

        void hideLoading();
    }


    interface CreateOrderView extends PagedView {

        /**
         * The total arrives as a double.
         */
        void showTotal(double total);

        void showOrderCreated(C2CCreateOrderInfo info);

        void showCoupons(C2CSelectCouponInfo info);

        void showAddresses(MyAddressListInfo info);

        void showOrderItems(SelectOrderInfo info);

    }

    interface CreateOrderModel {

        /**
         * no_id is a double here, matching the coupon id type used by applyCoupon.
         */
        void requestCoupons(int type, double no_id, BaseCallback<C2CSelectCouponInfo> callback);

        void requestOrderItems(int type, int isFinish, int quantity, int isZero, BaseCallback<SelectOrderInfo> callback);

        /**
         * Takes the order id as a String, unlike the int ids used elsewhere in these contracts.
         */
        void createOrder(String order_id, BaseCallback<C2CCreateOrderInfo> callback);

        void requestAddresses(BaseCallback<MyAddressListInfo> callback);

        void requestGoodsInfo(BaseCallback<CreateOrderGoodsInfo2> callback);
    }
}
