package com.cysarex.ixlarex.main.mine.personal.address.model;

import c.e.a.c_2;
import c.e.a.k.b_2;
import c.e.a.k.f_2;

import com.cysarex.ixlarex.info.AddressListInfo;
import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.Map;

public class AddressModel extends BaseModel implements AddressContract.Model {

    @Override
    public void saveAddress(Map<String, String> params, BaseCallback<BaseResultInfo> callback) {
        ((f_2) ((f_2) c_2.f("http://www.shop.example/shop/appuser/yz_address.do")
                .a(mActivity))
                .a(params, new boolean[0]))
                .a(new AddAddressCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    // type 1 deletes the address, any other value makes it the default one
    @Override
    public void deleteOrSetDefault(int address_id, int type,BaseCallback<BaseResultInfo> callback) {
        ((f_2) ((f_2) c_2.f(type == 1 ? "http://www.shop.example/shop/appuser/yz_del_address.do"
                : "http://www.shop.example/shop/appuser/yz_set_def_address.do")
                .a(mActivity))
                .a("address_id", address_id, new boolean[0]))
                .a(new DeleteAddressCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    @Override
    public void loadAddressList(int page, BaseCallback<AddressListInfo> callback) {
        ((b_2) c_2.b("http://www.shop.example/shop/appuser/yz_address_list.do")
                .a(mActivity))
                .a(new AddressListCallback(this, AddressListInfo.class, callback));
    }
}
