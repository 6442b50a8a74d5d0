/*
 * Defines the user-info MVP contract. The presenter starts an avatar upload or a profile fetch,
 * the model runs each and reports through a BaseCallback, and the view receives showResult or
 * showUserInfo. The upload arguments come in a different order in the presenter and the model.
 */
package com.cysarex.ixlarex.main.mine.personal.contract;

import com.cysarex.ixlarex.info.UserInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.io.File;

public interface UserInfoContract {

    interface UserInfoView extends BaseView {
        void showResult(BaseResultInfo baseResultInfo);

        void showUserInfo(UserInfo userInfo);
    }

    interface UserInfoPresenter {
        void uploadAvatar(String path, File file, int imgType);

        void getUserInfo();
    }

    interface UserInfoModel {
        void fetchUserInfo(BaseCallback<UserInfo> callback);

        void uploadAvatar(String path, int imgType, File file, BaseCallback<BaseResultInfo> callback);

    }
}
