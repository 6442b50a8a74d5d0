package com.cysarex.ixlarex.safe.contract;

import android.graphics.Bitmap;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * 安全管理相关操作
 */

public interface SafeContract {

    /**
     * Network side of the safety screens; each call reports its outcome only through the given
     * callback. For changePhone, type 1 posts phone and every other type posts newPhone.
     */
    interface SafeModel{

        /**
         * 修改或验证手机号
         *
         * @param phone 手机号
         * @param newPhone 新手机号
         * @param code 验证码
         * @param type 1修改原手机号,2更换手机号
         * @param callback 回调
         */
        void changePhone(String phone, String newPhone, String code, int type,
                         BaseCallback<BaseResultInfo> callback);


        /**
         * 修改支付密码
         *
         * @param code 验证码
         * @param newPwd 新密码
         * @param callback 回调
         */
        void changePayPassword(String code, String newPwd, BaseCallback<BaseResultInfo> callback);


        /**
         * 修改登录密码
         *
         * @param oldPwd 原密码
         * @param newPwd 新密码
         * @param callback 回调
         */
        void changeLoginPassword(String oldPwd, String newPwd, BaseCallback<BaseResultInfo> callback);
    }

    /**
     * Each method checks its input and returns early with a toast on the first bad field,
     * otherwise forwards to the model. Note that sendCode takes imgCode before url, not in the
     * order its doc lists them.
     */
    interface SafePresenter{


        /**
         * 修改或验证手机号
         *
         * @param phone 手机号
         * @param newPhone 新手机号
         * @param code 验证码
         * @param type 1修改原手机号,2更换手机号
         */
        void changePhone(String phone, String newPhone, String code, int type);


        /**
         * 修改登录密码
         *
         * @param oldPwd 原密码
         * @param newPwd 新密码
         */
        void changeLoginPassword(String oldPwd, String newPwd);


        /**
         * 获取短信验证码
         *
         * @param phone 手机号
         * @param url 请求地址
         * @param imgCode 图形验证码
         * @param type 短信类型
         */
        void sendCode(String phone, String imgCode, String url, String type);


        /**
         * 设置支付密码
         *
         * @param code 验证码
         * @param oldPwd 旧密码
         * @param newPwd 支付密码
         */
        void changePayPassword(String code, String oldPwd, String newPwd);
    }

    /**
     * The type given to onSucceed is one of the TYPE_ constants in SafePresenterImpl, 1 to 5, so
     * one view can tell the requests apart.
     */
    interface SafeView extends BaseView {

        /**
         * 显示图形验证码
         *
         * @param bitmap 图片
         */
        void showImgCode(Bitmap bitmap);

        /**
         * 请求成功的回调
         *
         * @param baseResult 返回
         * @param type 请求的类型
         */
        void onSucceed(BaseResultInfo baseResult, int type);
    }
}
