/*
 * Issues the address screen's HTTP calls through OkGo: a GET for the list and form POSTs for
 * saving, deleting and setting the default. Every request is tagged with mActivity, so the
 * requests can be cancelled together by that tag, and each wraps the presenter's BaseCallback in a
 * JsonCallback or DialogCallback subclass that carries the response back.
 */
package com.cysarex.ixlarex.main.mine.personal.address.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.Map;

public class AddressModel extends BaseModel implements AddressContract.Model {

    @Override
    public void saveAddress(Map<String, String> params, BaseCallback<BaseResultInfo> callback) {
        ((PostRequest) ((PostRequest) OkGo.post("http://www.shop.example/shop/appuser/yz_address.do")
                .tag(mActivity))
                .params(params, new boolean[0]))
                .execute(new AddAddressCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    // type 1 deletes the address, any other value makes it the default one
    @Override
    public void deleteOrSetDefault(int address_id, int type,BaseCallback<BaseResultInfo> callback) {
        ((PostRequest) ((PostRequest) OkGo.<BaseResultInfo>post(type == 1 ? "http://www.shop.example/shop/appuser/yz_del_address.do"
                : "http://www.shop.example/shop/appuser/yz_set_def_address.do")
                .tag(mActivity))
                .params("address_id", address_id, new boolean[0]))
                .execute(new DeleteAddressCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    /**
     * The result arrives through AddressListCallback, a plain JsonCallback with no activity,
     * whereas the POSTs here use DialogCallback subclasses built with mActivity.
     */
    @Override
    public void loadAddressList(int page, BaseCallback<AddressListInfo> callback) {
        ((GetRequest) OkGo.get("http://www.shop.example/shop/appuser/yz_address_list.do")
                .tag(mActivity))
                .execute(new AddressListCallback(this, AddressListInfo.class, callback));
    }
}
