/*
 * Issues the screen's two OkGo GET requests; each wraps the presenter's BaseCallback in a typed
 * callback that also carries the class of the response.
 */
package com.cysarex.ixlarex.main.mine.user.model;

import com.cysarex.ixlarex.info.MemberInfo;
import com.cysarex.ixlarex.main.mine.user.contract.MineUserContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class UserModel extends BaseModel implements MineUserContract.Model {

    /**
     * Tagging with mActivity files the request under that activity, so OkGo can cancel it by that
     * tag.
     */
    @Override
    public void loadUserInfo(BaseCallback<MemberInfo> baseCallback) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall.example/mall/appuser/member_index.do").tag(mActivity))
                .execute(new MemberInfoJsonCallback(this, MemberInfo.class, baseCallback));
    }

    /**
     * Unlike loadUserInfo, this passes mActivity to the callback as well as using it as the tag.
     */
    @Override
    public void signIn(BaseCallback<BaseResultInfo> baseCallback) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("https://www.mall.example/mall/appuser/yz_sign_in.do").tag(mActivity))
                .execute(new SignInDialogCallback(this, mActivity, BaseResultInfo.class, baseCallback));
    }
}
