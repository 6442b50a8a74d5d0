package com.cysarex.ixlarex.bookfriend.plate.model;

import c.e.a.c_2;

import com.cysarex.ixlarex.bookfriend.plate.a.PlateContract;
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
        // Requests the plate list for mActivity. The response is parsed as PlateInfo and handed to
        // mBaseCallback through PlateModelCallback.
        c_2.b("http://www.shop.example/mall/app_usernews/catlist.do")
                .a(mActivity)
                .a(new PlateModelCallback(this, mActivity, PlateInfo.class, mBaseCallback));
    }

}
