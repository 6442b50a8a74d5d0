/*
 * Requests the home data with a GET that has no parameters and is tagged with the model's
 * activity. HomeDataCallback reshapes the reply into sections before the caller's callback sees
 * it, and it reports failures through its onError.
 */
package com.cysarex.app.c2c.ui.home.model;

import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.ui.home.contract.HomeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class HomeModel extends BaseModel implements HomeContract.HomeModel {
    @Override
    public void loadHome(final BaseCallback<HomeInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/b2b2c/app/index.do")
                .tag(mActivity))
                .execute(
                        new HomeDataCallback(this, HomeDataInfo.class, callback)
                );

    }
}
