package com.cysarex.app.c2c.ui.mine.address.model;

import c.e.a.c_2;
import c.e.a.k.b_2;
import c.e.a.k.f_2;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MyAddressListInfo;
import com.cysarex.app.c2c.ui.mine.address.contract.AddressContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.Map;

public class AddressModel extends BaseModel implements AddressContract.Model {

    @Override
    public void loadAddressList(BaseCallback<MyAddressListInfo> baseCallback) {
        ((b_2) c_2.b("http://www.mall" +
                ".example/b2b2c/app_order/yz_address_list.do").a(mActivity))
                .a(new AddressListCallback(this, mActivity, MyAddressListInfo.class,
                        baseCallback,
                        false));
    }

    @Override
    public void addAddress(Map<String, String> params, BaseCallback<BaseInfo> callback) {
        ((f_2) ((f_2) c_2.f("http://www.mall" +
                ".example/mall/appuser/yz_address.do").a(mActivity)).a(params, new boolean[0]))
                .a(new SaveAddressCallback
                (this,
                        mActivity, BaseInfo.class, callback));
    }

    @Override
    public void operateAddress(int addressId, int operation, BaseCallback<BaseInfo> callback) {
        // operation 1 deletes the address, any other value sets it as default
        String url = operation == 1 ? "http://www.mall" +
                ".example/mall/appuser/yz_del_address.do" : "http://www.mall" +
                ".example/mall/appuser/yz_set_def_address.do";
        ((f_2) ((f_2) c_2.f(url).a(mActivity)).a("address_id", addressId, new boolean[0])).a(new
                AddressActionCallback
                        (this, mActivity, BaseInfo.class, callback));
    }

}
