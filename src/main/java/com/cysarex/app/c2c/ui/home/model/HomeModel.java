package com.cysarex.app.c2c.ui.home.model;

import com.cysarex.app.c2c.info.HomeDataInfo;
import com.cysarex.app.c2c.info.HomeInfo;
import com.cysarex.app.c2c.ui.home.contract.HomeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class HomeModel extends BaseModel implements HomeContract.HomeModel {
    @Override
    public void loadHome(final BaseCallback<HomeInfo> callback) {
        ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/b2b2c/app/index.do")
                .a(mActivity))
                .a(
                        new HomeDataCallback(this, HomeDataInfo.class, callback)
                );

    }
}
