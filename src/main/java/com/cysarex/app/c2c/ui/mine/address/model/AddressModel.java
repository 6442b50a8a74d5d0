/*
 * Issues the three address network calls through OkGo: a GET for the list, a POST that saves an
 * address, and a POST that either deletes an address or makes it the default. Each request is
 * tagged with the current activity. Each is answered by a dialog callback that parses the reply
 * and hands it on to the presenter's BaseCallback.
 */
package com.cysarex.app.c2c.ui.mine.address.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.app.c2c.ui.mine.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.Map;

public class AddressModel extends BaseModel implements AddressContract.Model {

    /**
     * Passes false, so no dialog is shown while the list loads.
     */
    @Override
    public void loadAddressList(BaseCallback<MyAddressListInfo> baseCallback) {
        ((GetRequest) OkGo.get("http://www.mall" +
                ".example/b2b2c/app_order/yz_address_list.do").tag(mActivity))
                .execute(new AddressListCallback(this, mActivity, MyAddressListInfo.class,
                        baseCallback,
                        false));
    }

    /**
     * Every entry of params is sent as a form field. The empty boolean array gives no replace
     * flag, which leaves OkGo's default in place.
     */
    @Override
    public void addAddress(Map<String, String> params, BaseCallback<BaseInfo> callback) {
        ((PostRequest) ((PostRequest) OkGo.post("http://www.mall" +
                ".example/mall/appuser/yz_address.do").tag(mActivity)).params(params, new boolean[0]))
                .execute(new SaveAddressCallback
                (this,
                        mActivity, BaseInfo.class, callback));
    }

    /**
     * Both endpoints take only the address_id field.
     */
    @Override
    public void operateAddress(int addressId, int operation, BaseCallback<BaseInfo> callback) {
        // operation 1 deletes the address, any other value sets it as default
        String url = operation == 1 ? "http://www.mall" +
                ".example/mall/appuser/yz_del_address.do" : "http://www.mall" +
                ".example/mall/appuser/yz_set_def_address.do";
        ((PostRequest) ((PostRequest) OkGo.post(url).tag(mActivity)).params("address_id", addressId, new boolean[0])).execute(new
                AddressActionCallback
                        (this, mActivity, BaseInfo.class, callback));
    }

}
