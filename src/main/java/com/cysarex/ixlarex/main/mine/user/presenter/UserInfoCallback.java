/*
 * Relays the outcome of the user-info request: a parsed MemberInfo goes to showUserInfo, and a
 * failure goes to the view's onError from BaseView.
 */
package com.cysarex.ixlarex.main.mine.user.presenter;

import com.cysarex.ixlarex.info.MemberInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class UserInfoCallback implements BaseCallback<MemberInfo> {
    final UserPresenter presenter;

    UserInfoCallback(UserPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MemberInfo memberInfo) {
        this.presenter.getView().showUserInfo(memberInfo);
    }

    @Override
    public void onError(Throwable th) {
        // Unlike sign-in, an error here is not wrapped into a result object.
        this.presenter.getView().onError(th);
    }
}
