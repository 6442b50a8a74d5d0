/*
 * Groups the model, view and presenter interfaces of the login screen's MVP split. The presenter
 * takes requests from the view and passes them to a model that reports through BaseCallback.
 * Results then go back to the screen through the view methods.
 */
package com.cysarex.ixlarex.login.contract;

import android.graphics.Bitmap;

import com.cysarex.ixlarex.info.LoginInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.Map;

public interface LoginContract {
    interface LoginModelContract {
        void login(Map<String, String> params, int imageCode, BaseCallback<LoginInfo> callback);
    }

    interface LoginViewContract extends BaseView {
        //显示登录结果
        void showLogin(LoginInfo info);

        //显示发送验证码结果
        void showCodeResult(BaseResultInfo info);

        //显示图形验证码
        void showImageCode(Bitmap bitmap);
    }

    interface LoginPresenterContract {
        void login(Map<String, String> params, int moveCode);

        void sendCode(String phone, String imgCode);

        void loadImageCode();
    }
}
