/*
 * Handles the login reply. When it holds a result, it passes the text fields through the
 * presenter's isEmptyText, sets the redirect flag, registers the token as the push alias and
 * enables push. It then stores the session fields through SPUtils. The view always receives
 * showLogin with the original info, even when that info is null, has no result, or storage throws.
 */
package com.cysarex.ixlarex.login.presenter;

import android.util.Log;

import com.blankj.utilcode.util.SPUtils;
import com.cysarex.ixlarex.App;
import com.cysarex.ixlarex.constants.Constants;
import com.cysarex.ixlarex.info.LoginInfo;
import com.cysarex.ixlarex.utils.LoginUtils;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.umeng.message.PushAgent;

class LoginSuccessCallback implements BaseCallback<LoginInfo> {

    final LoginPresenter presenter;

    LoginSuccessCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(LoginInfo info) {
        if (info != null) {
            final LoginInfo.ResultBean result = info.getResult();
            if (result != null) {
                // Any exception in this block is swallowed. The stores that already ran are kept,
                // the later ones are skipped, and the view is still told of the login.
                try {
                    // Only these five strings pass through isEmptyText. end_time, level and bd are
                    // stored exactly as returned.
                    String token = presenter.isEmptyText(result.getToken());
                    String username = presenter.isEmptyText(result.getUsername());
                    String uface = presenter.isEmptyText(result.getHeadImage());
                    String phone = presenter.isEmptyText(result.getPhone());
                    String payPasswd = presenter.isEmptyText(result.getPay_password());
                    LoginUtils.setRedirectPending(true);
                    // The alias reply goes to PushMessageCallback, which only logs it, so a failed
                    // registration does not stop the login.
                    PushAgent.getInstance(App.getInstance().getCurrentActivity()).setAlias(token, "bww", new PushMessageCallback(this));
                    PushAgent.getInstance(App.getInstance().getCurrentActivity()).enable(null);
                    Log.e("LoginPresenter", "onSuccess");
                    String endTime=result.getEnd_time();
                    SPUtils.getInstance().put(Constants.END_TIME,endTime);
                    SPUtils.getInstance().put("token", token);
                    SPUtils.getInstance().put("username", username);
                    SPUtils.getInstance().put("user_face", uface);
                    SPUtils.getInstance().put("phone", phone);
                    SPUtils.getInstance().put("level1", result.getLevel());
                    SPUtils.getInstance().put("bd", result.getBd());
                    SPUtils.getInstance().put("pay_passwd", payPasswd);
                } catch (Exception e) {

                }
            }
        }
        // Runs for every reply, so showLogin must cope with a null info or one without a result.
        presenter.getView().showLogin(info);
    }

    @Override
    public void onError(Throwable e) {
        presenter.getView().onError(e);
    }
}
