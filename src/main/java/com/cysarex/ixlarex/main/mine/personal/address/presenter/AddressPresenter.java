/*
 * Checks user input and forwards list, save, delete and set-default actions to AddressModel,
 * giving each call its own result callback that reports back to the view. A save is validated
 * field by field before any request, and the first missing field stops it with a toast.
 */
package com.cysarex.ixlarex.main.mine.personal.address.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.info.AddAddressInfo;
import com.cysarex.ixlarex.main.mine.personal.address.contract.AddressContract;
import com.cysarex.ixlarex.main.mine.personal.address.model.AddressModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class AddressPresenter extends BasePresenter<AddressModel, AddressContract.View2> implements AddressContract.Presenter {

    public AddressPresenter(AddressContract.View2 view) {
        super(view);
    }

    @Override
    public void loadAddressList(int page) {
        getModel().loadAddressList(page, new AddressListResultCallback(this));
    }

    @Override
    public void saveAddress(AddAddressInfo addAddressInfo) {
        String phone = addAddressInfo.phone;
        String contacts = addAddressInfo.contacts;
        String citys = addAddressInfo.citys;
        String address = addAddressInfo.address;
        int is_default = addAddressInfo.is_default;
        int address_id = addAddressInfo.address_id;

        // Checks run in the order contacts, phone, citys, address; TextUtils.isEmpty treats null
        // and an empty string alike, so e.g. a blank phone with a filled name shows only the phone
        // prompt and nothing is sent.
        if (TextUtils.isEmpty(contacts)) {
            showToast("请输入联系人名称");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入正确的联系电话");
            return;
        }
        if (TextUtils.isEmpty(citys)) {
            showToast("请选择地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showToast("请输入详细地址");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("contacts", contacts);
        params.put("phone", phone);
        params.put("citys", citys);
        params.put("address" ,address);
        // All values travel as strings, so an is_default of 1 is sent as "1".
        params.put("is_default" , is_default + "");
        // a non-zero id edits an existing address instead of adding a new one
        if (address_id != 0){
            params.put("address_id" , address_id + "");
        }
        getModel().saveAddress(params,new SaveAddressResultCallback(this));

    }

    @Override
    public void deleteOrSetDefault(int address_id, int type) {

        // type is stored in the callback so the view's onSucceed can tell a delete result from a
        // set-default result.
        getModel().deleteOrSetDefault(address_id, type, new SetDefaultResultCallback(this, type));
    }
}
