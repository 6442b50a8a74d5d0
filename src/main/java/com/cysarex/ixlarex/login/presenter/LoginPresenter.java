/*
 * Turns login-screen requests into model calls. Each call gets a callback class that routes the
 * answer back to the view: CodeImageCallback for the image code, LoginSuccessCallback for login,
 * and LoginResultCallback for the phone code.
 */
package com.cysarex.ixlarex.login.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.login.contract.LoginContract;
import com.cysarex.ixlarex.login.model.LoginModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter extends BasePresenter<LoginModel, LoginContract.LoginViewContract>
        implements LoginContract.LoginPresenterContract {
    private static final String LOG_TAG = "LoginPresenter";
    public LoginPresenter(LoginContract.LoginViewContract view) {
        super(view);
    }

    @Override
    public void loadImageCode() {
        getModel().getImgCode(new CodeImageCallback(this));
    }

    @Override
    public void login(Map<String, String> params, int imageCode) {
        getModel().login(params, imageCode, new LoginSuccessCallback(this));
    }

    @Override
    public void sendCode(String phone, String imgCode) {
        // Validation stops at the first empty input, checking the phone before the image code, and
        // shows a toast without sending anything. TextUtils.isEmpty treats both null and "" as
        // empty.
        if (TextUtils.isEmpty(phone)) {
            showToast("请输入手机号码");
            return;
        }

        if (TextUtils.isEmpty(imgCode)) {
            showToast("请输入动态验证码");
            return;
        }

        // The request body carries the phone, the typed image code and a fixed type value of
        // login.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("img_code", imgCode);
        params.put("type", "login");

        getModel().getCode("https://www.mall.example/shop/app/sendCodeByUserPhone.do",
                params, new LoginResultCallback(this));
    }
}
