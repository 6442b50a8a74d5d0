/*
 * Validates input for phone, password and SMS code operations, showing a toast and returning on
 * the first failed check, then forwards valid input to SafeModelImpl. Each request gets a callback
 * that reports success to the view's onSucceed with an int matching the TYPE_ constants, or passes
 * errors to the view's onError. The image code request reports its bitmap to showImgCode instead.
 */
package com.cysarex.ixlarex.safe.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.cysarex.ixlarex.safe.contract.SafeContract;
import com.cysarex.ixlarex.safe.model.SafeModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.util.HashMap;

public class SafePresenterImpl extends BasePresenter<SafeModelImpl, SafeContract.SafeView>
        implements SafeContract.SafePresenter {

    /**
     * 修改原手机号
     */
    public static final int TYPE_PHONE_VERIFY = 1;
    /**
     * 更换手机号
     */
    public static final int TYPE_PHONE_CHANGE = 2;
    /**
     * 短信验证码
     */
    public static final int TYPE_SMS_CODE = 3;
    /**
     * 登录密码
     */
    public static final int TYPE_LOGIN_PWD = 4;
    /**
     * 支付密码
     */
    public static final int TYPE_PAY_PWD = 5;


    public SafePresenterImpl(SafeContract.SafeView view) {
        super(view);
    }

    /**
     * Takes no input; the bitmap goes to the view's showImgCode, or the error to onError.
     */
    public void loadImgCode(){
        getModel().getImgCode(new ImgCodeCallback(this));
    }
    /**
     * 修改或验证手机号
     *
     * @param phone    手机号
     * @param newPhone 新手机号
     * @param code     验证码
     * @param type     1修改原手机号,2更换手机号
     */
    @Override
    public void changePhone(String phone, String newPhone, String code, int type) {
        // Verify mode only checks that phone is non-empty; the code is not required in this
        // branch.
        if (type == TYPE_PHONE_VERIFY) {
            if (TextUtils.isEmpty(phone)) {
                showToast("手机格式错误");
                return;
            }
        } else {
            if (TextUtils.isEmpty(code)) {
                showToast("请输入验证码");
                return;
            }
            // Only type 2 checks newPhone; a type other than 1 or 2 passes with just a non-empty
            // code.
            if (type == TYPE_PHONE_CHANGE && (TextUtils.isEmpty(newPhone) ||
                    !RegexUtils.isMobileSimple(newPhone))) {
                showToast("手机格式错误");
                return;
            }
        }
        // The type rides in the callback so onSucceed reports back the same 1 or 2.
        getModel().changePhone(phone, newPhone, code, type, new TypedResultCallback(this, type));
    }


    /**
     * 修改登录密码
     *
     * @param oldPwd 原密码
     * @param newPwd 新密码
     */
    @Override
    public void changeLoginPassword(String oldPwd, String newPwd) {
        if (TextUtils.isEmpty(oldPwd)) {
            showToast("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            showToast("请输入新的密码");
            return;
        }
        if (oldPwd.equals(newPwd)) {
            showToast("原密码与新密码相同,请重新输入");
            return;
        }
        // Only length is checked: a 5-character or a 13-character password is rejected, 6 through
        // 12 pass; the letters-and-digits rule in the message is not enforced.
        if (newPwd.length() < 6 || newPwd.length() > 12) {
            showToast("密码由6-12位数字和字母组成,请重新输入");
            return;
        }
        getModel().changeLoginPassword(oldPwd, newPwd, new Type4Callback(this));
    }

    /**
     * 获取短信验证码
     *
     * @param phone   手机号
     * @param url     请求地址
     * @param imgCode 图形验证码
     * @param type    短信类型
     */
    @Override
    public void sendCode(String phone, String imgCode, String url, String type) {
        //验证用户是否输入正确的手机号
        if (TextUtils.isEmpty(phone) || !RegexUtils.isMobileSimple(phone)) {
            showToast("手机格式错误");
            return;
        }
        if (TextUtils.isEmpty(imgCode)) {
            showToast("请输入动态验证码");
            return;
        }
        // Keys phone, type and img_code go to the given url; the SMS type string is passed through
        // unchecked.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("type", type);
        map.put("img_code", imgCode);

        getModel().getCode(url, map, new Type3Callback(this));
    }

    /**
     * 设置支付密码
     *
     * @param code   验证码
     * @param oldPwd 旧密码
     * @param newPwd 支付密码
     */
    @Override
    public void changePayPassword(String code, String oldPwd, String newPwd) {
        //验证用户是否输入验证码
        if (TextUtils.isEmpty(code)) {
            showToast("请输入验证码");
            return;
        }
        //验证用户是否输入新密码
        if (TextUtils.isEmpty(newPwd)) {
            showToast("请输入新的支付密码");
            return;
        }
        // The old password is optional; equality is rejected only when one was entered, and it is
        // never sent to the model.
        if (!TextUtils.isEmpty(oldPwd) && TextUtils.equals(oldPwd, newPwd)) {
            showToast("新密码与原密码相同,请重新输入");
            return;
        }
        getModel().changePayPassword(code, newPwd, new Type5Callback(this));
    }
}
