/*
 * Forwards the fetched UserInfo to the presenter's view through showUserInfo, and sends failures
 * to the view's onError.
 */
package com.cysarex.ixlarex.main.mine.personal.presenter;

import com.cysarex.ixlarex.info.UserInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class UserInfoCallback implements BaseCallback<UserInfo> {

    final PersonalPresenter presenter;

    UserInfoCallback(PersonalPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserInfo data) {
        // getView() is read at delivery time, so whichever view the presenter holds then receives
        // the data.
        presenter.getView().showUserInfo(data);
    }

    @Override
    public void onError(Throwable t) {
        presenter.getView().onError(t);
    }

}
