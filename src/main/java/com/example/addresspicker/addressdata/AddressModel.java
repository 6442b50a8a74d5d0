/*
 * Sends one POST request per region lookup and hands either the parsed ProvinceInfo or the error
 * message to the given callback.
 */
package com.example.addresspicker.addressdata;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.request.PostRequest;

import com.example.addresspicker.Base.AddressBaseCallBack;
import com.example.addresspicker.Base.AddressJsonCallback;

public class AddressModel implements AddressContract.AddressModelImpl{

    private Context mContext;

    public AddressModel(Context context) {
        mContext=context;
    }

    @Override
    public void getProvinceByModel(int regionId,boolean isNeedPid, String url,final AddressBaseCallBack<ProvinceInfo> addressBaseCallBack) {
        // The request is tagged with the context, so callers can cancel every pending lookup with
        // OkGo's cancelTag on that same context.
        Request request= (PostRequest) OkGo.post(url)
                .tag(mContext);
        // Province lists are fetched without a pid; city and district lists send the parent region
        // id as pid.
        if (isNeedPid){
            request.params("pid",regionId, new boolean[0]);
        }
        request.execute(new AddressJsonCallback<ProvinceInfo>(ProvinceInfo.class) {

            @Override
            public void onError(com.lzy.okgo.model.Response<ProvinceInfo> response) {
                super.onError(response);
                addressBaseCallBack.onError(response.getException().getMessage());

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ProvinceInfo> response) {
                addressBaseCallBack.onSucceed(response.body());
            }
        });
    }
}
