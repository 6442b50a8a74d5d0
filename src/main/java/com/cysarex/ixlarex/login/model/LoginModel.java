/*
 * Sends the login request as a POST whose form parameters are the caller's map, and parses the
 * reply through LoginDialogCallback into the caller's callback.
 */
package com.cysarex.ixlarex.login.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.info.LoginInfo;
import com.cysarex.ixlarex.login.contract.LoginContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.Map;

public class LoginModel extends BaseModel implements LoginContract.LoginModelContract {
    @Override
    public void login(Map<String, String> params, int imageCode, BaseCallback<LoginInfo> callback) {
        // Tagging the request with mActivity lets OkGo cancel all of that activity's requests
        // together by the same tag.
        OkGo.post("https://www.mall.example/shop/appuser/login.do")
                .tag(mActivity)
                .params(params)
                .execute(new LoginDialogCallback(this, mActivity, LoginInfo.class, callback));
    }
}
