/*
 * Checks the registration screen's input, builds request parameter maps and hands them to the
 * model, pairing each call with a callback class that reports to the view. Each public method
 * checks its input in order and stops at the first failure with a toast, so no request is sent
 * then. Registration takes two requests: register posts the account fields for name verification,
 * and uploadAvatar posts the register request with the avatar file.
 */
package com.cysarex.ixlarex.register.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.RegexUtils;
import com.cysarex.ixlarex.register.contract.RegisterContract;
import com.cysarex.ixlarex.register.model.RegisterModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterPresenterImpl extends BasePresenter<RegisterModelImpl, RegisterContract.View2> implements RegisterContract.Presenter {

    public RegisterPresenterImpl(RegisterContract.View2 view) {
        super(view);
    }

    @Override
    public void createOrder() {
        getModel().createOrder(new CreateOrderResultCallback(this));
    }

    @Override
    public void sendPhoneCode(String phoneNo, String randomCode2) {
        if (!RegexUtils.isMobileSimple(phoneNo)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(randomCode2)) {
            showToast("请输入动态验证码");
            return;
        }
        // The image code goes under "img_code" and type is always "register"; the reply reaches
        // showResult through ResultCallback.
        Map<String, String> params = new HashMap<>();
        params.put("phone", phoneNo);
        params.put("img_code", randomCode2);
        params.put("type", "register");
        getModel().getCode("https://www.mall.example/app/appuser/verify_phone.do",
                params, new ResultCallback(this));
    }

    @Override
    public void loadImgCode() {
        getModel().getImgCode(new BitmapCallback(this));
    }

    @Override
    public void register(String username, String password, String tel, String randomCode, String phoneCode) {
        // Length counts UTF-16 chars, so "ab" fails and "张三丰" (3) passes; containsSpecialChar then
        // rejects listed punctuation and whitespace.
        if (TextUtils.isEmpty(username) || username.length() < 3 || username.length() > 8 || containsSpecialChar(username)) {
            showToast("用户名应为3-8位汉字、数字、字母");
            return;
        }
        // Only length is checked here: 6 to 12 characters of any kind.
        if (TextUtils.isEmpty(password) || password.length() < 6 || password.length() > 12) {
            showToast("登录密码应由6-12位数字、字母");
            return;
        }
        if (!RegexUtils.isMobileSimple(tel)) {
            showToast("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(randomCode)) {
            showToast("请输入随机验证码");
            return;
        }
        if (TextUtils.isEmpty(phoneCode)) {
            showToast("请输入手机验证码");
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("phone", tel);
        params.put("code", phoneCode);
        getModel().verifyName(params, new NameVerifiedCallback(this));
    }

    @Override
    public void uploadAvatar(Map<String, String> params, String avatarPath) {
        if (TextUtils.isEmpty(avatarPath)) {
            showToast("请上传头像");
            return;
        }
        // The path is only checked for emptiness before it is wrapped in a File as given.
        getModel().uploadAvatar(params, new File(avatarPath), new RegisterResultCallback(this));
    }

    @Override
    public void loadAnnualFee() {
        getModel().loadAnnualFee(new RenewChargeResultCallback(this));
    }

    ///////////////////////////////////////////////////////////////////////////
    // 辅助方法
    ///////////////////////////////////////////////////////////////////////////
    public static boolean containsSpecialChar(String str) {
        // One listed character, or a newline, carriage return or tab, anywhere makes find() true:
        // "ab_c" returns true, "abc12" false.
        String regEx = "[ _`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]|\n|\r|\t";
        Pattern pat = Pattern.compile(regEx);
        Matcher mat = pat.matcher(str);
        return mat.find();
    }
}
