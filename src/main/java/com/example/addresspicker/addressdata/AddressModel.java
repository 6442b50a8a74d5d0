package com.example.addresspicker.addressdata;

import android.content.Context;

import c.e.a.c_2;
import c.e.a.k.a.g_2;
import c.e.a.k.f_2;

import com.example.addresspicker.Base.AddressBaseCallBack;
import com.example.addresspicker.Base.AddressJsonCallback;

public class AddressModel implements AddressContract.AddressModelImpl{

    private Context mContext;

    public AddressModel(Context context) {
        mContext=context;
    }

    @Override
    public void getProvinceByModel(int regionId,boolean isNeedPid, String url,final AddressBaseCallBack<ProvinceInfo> addressBaseCallBack) {
        g_2 request= (f_2) c_2.f(url)
                .a(mContext);
        // Provinces are fetched without a pid. Cities and districts pass their parent's region id
        // as pid.
        if (isNeedPid){
            request.a("pid",regionId, new boolean[0]);
        }
        request.a(new AddressJsonCallback<ProvinceInfo>(ProvinceInfo.class) {

            // Only a message string reaches the callback. It is passed on after the superclass
            // handler has run.
            @Override
            public void onError(c.e.a.j.g_2<ProvinceInfo> response) {
                super.onError(response);
                addressBaseCallBack.onError(response.c().getMessage());

            }

            @Override
            public void onSuccess(c.e.a.j.g_2<ProvinceInfo> response) {
                addressBaseCallBack.onSucceed(response.a());
            }
        });
    }
}
