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
        c.e.a.c_2.<BaseResultInfo>f("http://www.shop.example/api/app/sendCodeByUname.do")
                .a(mActivity)
                .a("username", name)
                .a("type", "forgetPassword")
                .a("img_code", verify)
                .a(new SendCodeCallback(this, mActivity, BaseResultInfo.class, callback));
    }

    @Override
    public void checkUsername(String username, BaseCallback<CheckUserNameInfo> callback) {
        c.e.a.c_2.<CheckUserNameInfo>f("http://www.shop.example/api/appuser/forgetPwd.do")
                .a(mActivity)
                .a("username", username)
                .a(new CheckUserNameCallback(this, mActivity, CheckUserNameInfo.class, callback));
    }

    @Override
    public void resetPassword(Map<String, String> map, BaseCallback<BaseResultInfo> callback) {
        c.e.a.c_2.<BaseResultInfo>f("http://www.shop.example/api/appuser/resetPwd.do")
                .a(mActivity)
                .a(map)
                .a(new ResetPasswordCallback(this, mActivity, BaseResultInfo.class, callback));
    }

}
