/*
 * Relays region lookups from the view to AddressModel and sends the result back to the view,
 * adding the type and tag given at request time.
 */
package com.example.addresspicker.addressdata;

import android.content.Context;

import com.example.addresspicker.Base.AddressBaseCallBack;

public class AddressPresenter implements AddressContract.AddressPresenterImpl{

    private AddressModel mAddressModel;

    private AddressContract.AddressView mAddressView;

    public AddressPresenter(AddressContract.AddressView addressView,Context context) {
        mAddressView=addressView;
        mAddressModel=new AddressModel(context);
    }

    @Override
    public void getProvinceByModel(int regionId, boolean isNeedPid, String url,final int type,final int tag) {
        mAddressModel.getProvinceByModel(regionId, isNeedPid, url, new AddressBaseCallBack<ProvinceInfo>() {
            @Override
            public void onError(String errorMsg) {
              mAddressView.onErrorGetAddress(errorMsg);
            }

            @Override
            public void onSucceed(ProvinceInfo baseBean) {
              mAddressView.onSucceedGetAddress(baseBean,type,tag);
            }
        });
    }
}
