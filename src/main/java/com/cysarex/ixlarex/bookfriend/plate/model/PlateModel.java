/*
 * Sends a GET for the board list, tagged with the hosting activity so OkGo can cancel it by that
 * tag, and hands the reply to PlateModelCallback along with the caller's callback.
 */
package com.cysarex.ixlarex.bookfriend.plate.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.bookfriend.plate.contract.PlateContract;
import com.cysarex.ixlarex.info.PlateInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class PlateModel extends BaseModel implements PlateContract.PlateModel {

    /**
     * 加载板块数据
     *
     * @param mBaseCallback 加载回调接口
     */
    @Override
    public void fetchPlates(BaseCallback<PlateInfo> mBaseCallback) {
        // The model exposes no parameters, so every call asks for the same fixed list.
        OkGo.get("http://www.shop.example/mall/app_usernews/catlist.do")
                .tag(mActivity)
                .execute(new PlateModelCallback(this, mActivity, PlateInfo.class, mBaseCallback));
    }

}
