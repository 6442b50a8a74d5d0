/*
 * Sends the registration screen's requests through OkGo as POSTs. Each request is answered by a
 * callback class that fixes the response type before passing parsed results to the caller's
 * BaseCallback. Nothing is returned or kept between calls, so results arrive only through the
 * callbacks.
 */
package com.cysarex.ixlarex.register.model;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;

import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.ixlarex.info.VerifyNameInfo;
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.ixlarex.register.contract.RegisterContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.io.File;
import java.util.Map;

/**
 * Every request is bound to mActivity from BaseModel; the casts keep each chained call typed as
 * PostRequest.
 */
public class RegisterModelImpl extends BaseModel implements RegisterContract.Model {
    /**
     * Every entry of params goes as a form field and imgFile is attached under the "image" key, so
     * account fields and avatar travel in one request.
     */
    @Override
    public void uploadAvatar(Map<String, String> params, File imgFile, BaseCallback<RegisterInfo> callback) {
        ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post("https://www.mall.example/app/appuser/register.do")
                .tag(mActivity))
                .params(params))
                .params("image", imgFile))
                .execute(new RegisterDialogCallback(this, mActivity, RegisterInfo.class, callback));
    }

    /**
     * Posts only the params map; the reply is parsed as VerifyNameInfo.
     */
    @Override
    public void verifyName(Map<String, String> params, BaseCallback<VerifyNameInfo> callback) {
        ((PostRequest) ((PostRequest) OkGo.post("https://www.mall.example/app/appuser/verify_name.do")
                .tag(mActivity))
                .params(params))
                .execute(new VerifyNameDialogCallback(this, mActivity, VerifyNameInfo.class, callback));
    }

    /**
     * Sends an empty body; the reply is parsed by AnnualFeeJsonCallback, which, unlike the other
     * three requests, is built without the activity.
     */
    @Override
    public void loadAnnualFee(BaseCallback<RenewCharge1Info> callback) {
        ((PostRequest) OkGo.post("https://www.mall.example/app/appuser/annual_fee.do")
                .tag(mActivity))
                .execute(new AnnualFeeJsonCallback(this, RenewCharge1Info.class, callback));
    }

    /**
     * Sends no params; the reply is parsed as CommonCreateOrderInfo and reaches the caller through
     * CreateOrderDialogCallback.
     */
    @Override
    public void createOrder(BaseCallback<CommonCreateOrderInfo> callback) {
        ((PostRequest) OkGo.post("https://www.mall.example/app/appuser/annual_fee.do")
                .tag(mActivity))
                .execute(new CreateOrderDialogCallback(this, mActivity, CommonCreateOrderInfo.class, callback));
    }
}
