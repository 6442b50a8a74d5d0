/*
 * A typed MemberInfo callback that UserModel builds for each user-info request, passing the target
 * class and the caller's callback to JsonCallback.
 */
package com.cysarex.ixlarex.main.mine.user.model;

import com.cysarex.ixlarex.info.MemberInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.httpcallback.JsonCallback;

class MemberInfoJsonCallback extends JsonCallback<MemberInfo> {
    final UserModel view;

    MemberInfoJsonCallback(UserModel view, Class class2, BaseCallback baseCallback) {
        super(class2, baseCallback);
        this.view = view;
    }
}
