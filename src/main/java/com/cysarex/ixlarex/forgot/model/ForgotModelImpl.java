/*
 * Posts the three password-recovery requests with OkGo as form parameters. Each request is tagged
 * with the activity from BaseModel and completed through a DialogCallback subclass that carries
 * the response class and the presenter's callback. Results arrive asynchronously through that
 * callback. This class keeps no state of its own beyond what BaseModel provides.
 */
package com.cysarex.ixlarex.forgot.model;

import com.cysarex.ixlarex.forgot.contract.ForgotContract;
import com.cysarex.ixlarex.info.CheckUserNameInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

import java.util.Map;

public class ForgotModelImpl extends BaseModel implements ForgotContract.ForgotModel {

    @Override
    public void sendCode(String name, String verify, BaseCallback<BaseResultInfo> callback) {
        com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.shop.example/api/app/sendCodeByUname.do")
                .tag(mActivity)
                .params("username", name)
                .params("type", "forgetPassword")
                .params("img_code", verify)
                .execute(new SendCodeCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    @Override
    public void checkUsername(String username, BaseCallback<CheckUserNameInfo> callback) {
        com.lzy.okgo.OkGo.<CheckUserNameInfo>post("http://www.shop.example/api/appuser/forgetPwd.do")
                .tag(mActivity)
                .params("username", username)
                .execute(new CheckUserNameCallback(this, mActivity, CheckUserNameInfo.class, callback));
    }

    @Override
    public void resetPassword(Map<String, String> map, BaseCallback<BaseResultInfo> callback) {
        com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.shop.example/api/appuser/resetPwd.do")
                .tag(mActivity)
                .params(map)
                .execute(new ResetPasswordCallback(this, mActivity, BaseResultInfo.class, callback));
    }

}
