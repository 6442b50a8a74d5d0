/*
 * Sends the order screen's HTTP requests through OkGo. Each request is tagged with the model's
 * activity so requests can be found or cancelled by that tag. Submitting posts the given
 * parameters to the pay or buy endpoint. The address list and pending-order data are fetched with
 * GET. Each response goes to a callback wrapper that parses it into an info class and passes it on
 * to the presenter's callback.
 */
package com.cysarex.ixlarex.enterorder.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.ixlarex.enterorder.contract.EnterOrderContract;
import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.info.WaitOrderInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.Map;

public class EnterOrderModelImpl extends BaseModel implements EnterOrderContract.EnterOrderModel {


    @Override
    public void submitOrder(Map<String, String> params,boolean isPay, BaseCallback<BaseResultInfo> callback) {

        String url;
        // isPay true goes to the pay endpoint and false to the plain buy endpoint; the same params
        // map is posted either way.
        if (isPay){
            url = "https://www.shop.example/mall/appgift/yz_pay.do";
        }else{
            url = "https://www.shop.example/mall/appgift/yz_buy.do";
        }
        ((PostRequest) ((PostRequest) OkGo.post(url)
                .tag(mActivity))
                .params(params, new boolean[0]))
                .execute(new BaseResultDialogCallback(this,mActivity, BaseResultInfo.class,callback));
    }

    /**
     * Unlike the other two requests, this uses a JSON callback that gets no activity, so no dialog
     * is tied to it.
     */
    public void loadAddressList(int code,BaseCallback<AddressListInfo> callback) {
        ((GetRequest) OkGo.get("https://www.shop.example/mall/appuser/yz_address_list.do")
                .tag(mActivity))
                .execute(new AddressListJsonCallback(this,AddressListInfo.class,callback));
    }

    /**
     * Loads the pending-order data behind a dialog callback bound to the activity.
     */
    @Override
    public void loadWaitOrder(BaseCallback<WaitOrderInfo> callback) {
        ((GetRequest) OkGo.get("https://www.shop.example/mall/appcart/yz_affirm_info.do")
                .tag(mActivity))
                .execute(new WaitOrderDialogCallback(this,mActivity,WaitOrderInfo.class,callback));
    }
}
