/*
 * Defines the screen's MVP roles. Presenter actions call model methods, and the model reports back
 * through BaseCallback objects, which the presenter's callbacks turn into view calls.
 */
package com.cysarex.ixlarex.enterorder.contract;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.Map;

public interface EnterOrderContract {

    interface EnterOrderView extends BaseView{

        void showAddressList(AddressListInfo info);

        void showWaitOrder(WaitOrderInfo o);

        //支付成功;  提交成功
        void onSucceed(BaseResultInfo info,int code);

        /**
         * Used when a submit error message mentions the password, so the view can prompt for it
         * separately.
         */
        void showPasswordError(Throwable e, int code);
    }

    interface EnterOrderModel{
        /**
         * isPay chooses between the pay endpoint and the buy endpoint.
         */
        void submitOrder(Map<String,String> params,boolean isPay, BaseCallback<BaseResultInfo> callback);

        void loadWaitOrder(BaseCallback<WaitOrderInfo> callback);//加载待下单的数据
    }

    interface EnterOrderPresenterActions{

        /**
         * 提交订单
         */
        void submitOrder(Map<String, String> params, boolean isPay);

        /**
         * 加载待下单的数据
         *
         */
        void requestWaitOrder();
    }
}
