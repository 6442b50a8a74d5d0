/*
 * Drives the user screen: getUserInfo and the network sign-in go through UserModel with a new
 * callback for each call, and results reach the view through getView().
 */
package com.cysarex.ixlarex.main.mine.user.presenter;

import com.cysarex.ixlarex.main.mine.user.contract.MineUserContract;
import com.cysarex.ixlarex.main.mine.user.model.UserModel;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class UserPresenter extends BasePresenter<UserModel, MineUserContract.View2> implements MineUserContract.Presenter {

    /**
     * These are the type values passed to onSucceed; SignInCallback passes the literal 1 rather
     * than this constant, so the two must stay equal.
     */
    public static final int TYPE_SIGN_IN = 1;
    public static final int TYPE_ALREADY_SIGNED = 2;

    public UserPresenter(MineUserContract.View2 view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        getModel().loadUserInfo(new UserInfoCallback(this));
    }

    @Override
    public void signIn(boolean isSignIn) {
        if (isSignIn) {
            // Already signed in: answer locally without a request
            BaseResultInfo info = new BaseResultInfo();
            info.setMessage("\u60a8\u4eca\u5929\u5df2\u7b7e\u5230");
            // TYPE_ALREADY_SIGNED lets the view tell this local message apart from a server reply,
            // which always arrives with type 1.
            getView().onSucceed(info, TYPE_ALREADY_SIGNED);
        } else {
            getModel().signIn(new SignInCallback(this));
        }
    }
}
