/*
 * Sends phone, pay password and login password changes as OkGo POST form requests tagged with the
 * model's activity, so they can be cancelled by that tag. Each response goes to a DialogCallback
 * subclass in this package that wraps the caller's callback. No input is checked here, so the
 * presenter validates first.
 */
package com.cysarex.ixlarex.safe.model;

import com.cysarex.ixlarex.safe.contract.SafeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class SafeModelImpl extends BaseModel implements SafeContract.SafeModel {


    @Override
    public void changePhone(String phone, String newPhone, String code, int type,
                            BaseCallback<BaseResultInfo> callback) {
        String url;
        // Type 1 verifies the current phone; any other value, not only 2, goes to the phone edit
        // endpoint.
        if (type == 1) {
            url = "https://www.store.example/api/appuser/yz_verify_code.do";
        } else {
            //更换手机号
            url = "https://www.store.example/api/appuser/yz_edit_phone.do";
        }
        // The phone parameter carries phone for type 1 and newPhone otherwise; e.g. type 2 with
        // phone A and newPhone B posts B, and A is not sent.
        com.lzy.okgo.OkGo.<BaseResultInfo>post(url)
                .tag(mActivity)
                .params("phone", type == 1 ? phone : newPhone, new boolean[0])
                .params("code", code, new boolean[0])
                .execute(new PhoneCodeCallback(this,mActivity, BaseResultInfo.class, callback));
    }

    @Override
    public void changePayPassword(String code, String newPwd, BaseCallback<BaseResultInfo> callback) {
        // Only the code and the new password are sent; no old password is part of this request.
        String url = "https://www.store.example/api/appuser/yz_edit_pay_pwd.do";
        com.lzy.okgo.OkGo.<BaseResultInfo>post(url)
                .tag(mActivity)
                .params("code", code, new boolean[0])
                .params("password_new", newPwd, new boolean[0])
                .execute(new PayPwdCallback(this,mActivity, BaseResultInfo.class, callback));
    }

    @Override
    public void changeLoginPassword(String oldPwd, String newPwd,
                                    BaseCallback<BaseResultInfo> callback) {
        String url = "https://www.store.example/api/appuser/yz_edit_log_pwd.do";
        com.lzy.okgo.OkGo.<BaseResultInfo>post(url)
                .tag(mActivity)
                .params("password", oldPwd, new boolean[0])
                .params("password_new", newPwd, new boolean[0])
                .execute(new LoginPwdCallback(this,mActivity, BaseResultInfo.class, callback));
    }
}
