/*
 * Checks password-recovery input before any request, showing a toast and stopping at the first
 * failing check. Otherwise it hands the request to the model together with a new callback holding
 * this presenter. That callback sends the result to whatever view getView returns when the
 * response arrives. checkUsername and loadImgCode pass straight through without checks.
 */
package com.cysarex.ixlarex.forgot.presenter;

import android.text.TextUtils;

import com.cysarex.ixlarex.forgot.contract.ForgotContract;
import com.cysarex.ixlarex.forgot.model.ForgotModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class ForgotPresenterImpl extends BasePresenter<ForgotModelImpl, ForgotContract.ForgotView> implements ForgotContract.ForgotPresenter {

    public ForgotPresenterImpl(ForgotContract.ForgotView view) {
        super(view);
    }

    @Override
    public void loadImgCode() {
        getModel().getImgCode(new ImgCodeCallback(this));
    }

    @Override
    public void sendCode(String name, String verify) {
        // The username is checked before the verify code, so when both are empty only the username
        // toast appears.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(verify)) {
            showToast("请输入动态验证码");
            return;
        }
        getModel().sendCode(name, verify, new SendCodeResultCallback(this));
    }

    @Override
    public void checkUsername(String username) {
        getModel().checkUsername(username, new CheckResultCallback(this));
    }

    @Override
    public void resetPassword(String name, String password, String code) {
        if (TextUtils.isEmpty(name)) {
            showToast("用户名为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showToast("请输入密码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast("验证码为空");
            return;
        }
        // Length must be 6 to 12 inclusive: a 5-character password is rejected, 6 and 12 pass, and
        // 13 is rejected.
        if (password.length() < 6 || password.length() > 12) {
            showToast("密码的长度为6-12位");
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("username", name);
        map.put("password", password);
        // The method receives the password only once, so the same value fills both the password
        // and the confirmation field.
        map.put("password_verify", password);
        map.put("code", code);

        getModel().resetPassword(map, new ResetResultCallback(this));
    }

}
