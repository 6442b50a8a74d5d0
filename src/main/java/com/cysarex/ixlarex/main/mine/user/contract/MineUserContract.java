/*
 * Splits the screen into model, view and presenter roles: the presenter calls the model with
 * callbacks, and those callbacks push results to the view.
 */
package com.cysarex.ixlarex.main.mine.user.contract;

import com.cysarex.ixlarex.info.MemberInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * 个人中心接口
 */
public interface MineUserContract {

    interface Model {
        void loadUserInfo(BaseCallback<MemberInfo> callback);

        void signIn(BaseCallback<BaseResultInfo> callback);
    }

    interface View2 extends BaseView {

        void showUserInfo(MemberInfo info);

        /**
         * The type is 1 for a server reply or a request error, and 2 for the local already-signed
         * answer built in UserPresenter.
         */
        void onSucceed(BaseResultInfo info, int type);
    }

    interface Presenter {
        void getUserInfo();

        void signIn(boolean isSignIn);
    }
}
