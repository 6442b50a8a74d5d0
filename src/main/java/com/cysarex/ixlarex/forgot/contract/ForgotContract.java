/*
 * Defines the three roles of password recovery. The presenter checks input and calls the model.
 * The model posts requests and answers through a BaseCallback. The view receives the image code
 * bitmap, the send-code result or the reset result, and gets errors through the onError it
 * inherits from BaseView.
 */
package com.cysarex.ixlarex.forgot.contract;

import android.graphics.Bitmap;

import com.cysarex.ixlarex.info.CheckUserNameInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.Map;

public interface ForgotContract {

    interface ForgotView extends BaseView {

        void showImgCode(Bitmap data);

        void onSendCodeSuccess(BaseResultInfo data);

        void onResetSuccess(BaseResultInfo data);

    }

    interface ForgotPresenter {

        void loadImgCode();

        void sendCode(String name, String verify);

        void checkUsername(String username);

        void resetPassword(String name, String password, String code);

    }

    interface ForgotModel {

        void sendCode(String name, String verify, BaseCallback<BaseResultInfo> callback);

        /**
         * Takes the request fields as a ready-made map, which the presenter builds, rather than as
         * separate arguments.
         */
        void resetPassword(Map<String, String> map, BaseCallback<BaseResultInfo> callback);

        void checkUsername(String username, BaseCallback<CheckUserNameInfo> callback);

    }

}
