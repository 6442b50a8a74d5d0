/*
 * Connects the address screen to AddressModel. It starts list loads, checks and packs an address
 * before saving it, and forwards delete or set-default actions. Each call hands the model a
 * presenter-side callback that reports back to the view.
 */
package com.cysarex.app.c2c.ui.mine.address.presenter;

import android.text.TextUtils;

import com.cysarex.app.c2c.info.C2CAddAddressInfo;
import com.cysarex.app.c2c.ui.mine.address.contract.AddressContract;
import com.cysarex.app.c2c.ui.mine.address.model.AddressModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AddressPresenter extends BasePresenter<AddressModel, AddressContract.View2>
        implements AddressContract.Presenter {
    public AddressPresenter(AddressContract.View2 view) {
        super(view);
    }

    @Override
    public void refreshList() {
        getModel().loadAddressList(new AddressListPresenterCallback(this));
    }

    @Override
    public void saveAddress(C2CAddAddressInfo address) {

        String phone = address.phone;
        String userName = address.contacts;
        String area = address.citys;
        String detailAddress = address.address;
        int state = address.is_default;
        int addressId = address.address_id;

        // Checks run in the order contact, phone, area, detail address. The first empty field
        // shows its prompt and returns, so no request is sent until all four are filled.
        if (TextUtils.isEmpty(userName)) {
            showToast("请输入联系人名称");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            showToast("请输入正确的联系电话");
            return;
        }


        if (TextUtils.isEmpty(area)) {
            showToast("请选择地区");
            return;
        }


        if (TextUtils.isEmpty(detailAddress)) {
            showToast("请输入详细地址");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("contacts", userName);
        params.put("phone", phone);
        params.put("citys", area);
        params.put("address", detailAddress);
        // The flag is sent as text, so 1 becomes "1".
        params.put("is_default", "" + state);
        // A zero address_id leaves the field out of the request. A nonzero id such as 12 adds
        // address_id=12, so the server receives the existing id.
        if (addressId != 0) {
            params.put("address_id", "" + addressId);
        }

        getModel().addAddress(params, new SaveAddressPresenterCallback(this));
    }

    @Override
    public void operateAddress(int addressId, int operation) {
        getModel().operateAddress(addressId, operation, new AddressActionPresenterCallback(this));
    }
}
