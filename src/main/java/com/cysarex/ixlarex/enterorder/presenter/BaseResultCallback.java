/*
 * Routes a submit result to the view. Success calls onSucceed with code 2, and an error message
 * that mentions the password ("密码") goes to showPasswordError. Every other error, including one
 * with a null or empty message, falls through to the generic onError.
 */
package com.cysarex.ixlarex.enterorder.presenter;

import android.text.TextUtils;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;

class BaseResultCallback implements BaseCallback<BaseResultInfo>{
    final EnterOrderPresenter presenter;

    BaseResultCallback(EnterOrderPresenter presenter){this.presenter = presenter;}

    @Override
    public void onSuccess(BaseResultInfo baseResultInfo) {
        // 2 matches EnterOrderPresenter.CODE_SUBMIT, so the view can tell this success came from
        // submitting.
        presenter.getView().onSucceed(baseResultInfo,2);
    }

    @Override
    public void onError(Throwable e) {
        String msg = e.getMessage();
        // 错误信息与密码有关时单独提示
        if (!TextUtils.isEmpty(msg)&&msg.contains("密码")){
            presenter.getView().showPasswordError(e,2);
            return;
        }
        presenter.getView().onError(e);

    }
}
