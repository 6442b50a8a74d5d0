/*
 * Declares the view, presenter and model roles of the address lookup: the model fetches a region
 * list, the presenter relays it, and the view receives it with its type and tag.
 */
package com.example.addresspicker.addressdata;

import com.example.addresspicker.Base.AddressBaseCallBack;

public class AddressContract {
    public interface AddressView {

        void onSucceedGetAddress(ProvinceInfo provinceInfo,int type,int tag);

        void onErrorGetAddress(String errorMsg);
    }


    public interface AddressPresenterImpl{

        void getProvinceByModel(int regionId,boolean isNeedPid,String url,int type,int tag);
    }


    public interface AddressModelImpl{

        void getProvinceByModel(int regionId,boolean isNeedPid,String url,AddressBaseCallBack<ProvinceInfo> addressCallBack);
    }
}
