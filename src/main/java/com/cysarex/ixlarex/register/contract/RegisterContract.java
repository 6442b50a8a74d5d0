/*
 * Declares the roles of the registration screen: the presenter checks input and starts requests,
 * the model posts them and reports through BaseCallback, and the view gets images, results and
 * errors. Presenter methods return nothing, and every outcome reaches the view later.
 */
package com.cysarex.ixlarex.register.contract;

import android.graphics.Bitmap;

import com.cysarex.ixlarex.info.CommonCreateOrderInfo;
import com.cysarex.ixlarex.info.VerifyNameInfo;
import com.cysarex.ixlarex.info.RegisterInfo;
import com.cysarex.ixlarex.info.RenewCharge1Info;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.io.File;
import java.util.Map;

public interface RegisterContract {

    interface Presenter {
        void sendPhoneCode(String phoneNo, String randomCode);

        void loadImgCode();

        void register(String username, String password, String tel, String randomCode, String phoneCode);

        void uploadAvatar(Map<String, String> params, String avatarPath);

        void loadAnnualFee();

        void createOrder();
    }

    interface View2 extends BaseView {
        void showImgCode(Bitmap bitmap);

        /**
         * Receives server replies and locally built ones, such as the fee amount and order sn
         * packed by RenewChargeResultCallback.
         */
        void showResult(BaseResultInfo resultInfo);

        /**
         * Also serves as a plain success signal and carries an order sn in the message field, not
         * only registration replies.
         */
        void showRegisterResult(RegisterInfo registerInfo);
    }

    interface Model {
        void uploadAvatar(Map<String, String> params, File imgFile, BaseCallback<RegisterInfo> callback);
        void verifyName(Map<String, String> params, BaseCallback<VerifyNameInfo> callback);
        void loadAnnualFee(BaseCallback<RenewCharge1Info> callback);
        void createOrder(BaseCallback<CommonCreateOrderInfo> callback);

    }

}
