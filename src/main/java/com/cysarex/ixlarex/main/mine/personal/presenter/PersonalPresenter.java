/*
 * Presenter for the personal-info screen: each request goes to the model from getModel() with a
 * new callback that holds this presenter, and that callback later hands the outcome to the view.
 */
package com.cysarex.ixlarex.main.mine.personal.presenter;

import com.cysarex.ixlarex.main.mine.personal.contract.UserInfoContract;
import com.cysarex.ixlarex.main.mine.personal.model.PersonalModel;
import com.cysarex.libcommon.mvp.BasePresenter;

import java.io.File;

/**
 * <pre>
 *     desc   : 个人中心
 * </pre>
 */

public class PersonalPresenter extends BasePresenter<PersonalModel, UserInfoContract.UserInfoView> implements UserInfoContract.UserInfoPresenter {

    public PersonalPresenter(UserInfoContract.UserInfoView view) {
        super(view);
    }

    @Override
    public void getUserInfo() {
        getModel().fetchUserInfo(new UserInfoCallback(this));
    }

    @Override
    public void uploadAvatar(String token, File file, int userId) {
        // The model takes userId before file, which is the reverse of this method's parameter
        // order.
        getModel().uploadAvatar(token, userId, file, new ResultInfoCallback(this));
    }
}
