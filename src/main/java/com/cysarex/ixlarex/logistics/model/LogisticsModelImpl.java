package com.cysarex.ixlarex.logistics.model;

import c.e.a.c_2;

import com.cysarex.ixlarex.info.LogisteInfo;
import com.cysarex.ixlarex.logistics.contract.LogisticsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class LogisticsModelImpl extends BaseModel implements LogisticsContract.LogisticsModel {

    private final String firstMessage = "物流单暂无结果";
    private final String secondMessage = "接口出现异常";

    @Override
    public void queryLogistics(String number, final BaseCallback<LogisteInfo> callback) {

        String url = "http://www.shop.example/app/logistics.do";
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) c_2.b(url)
                .a(mActivity))
                .a("sn", number, new boolean[0]))
                .a(new ModelCallback(this, mActivity, LogisteInfo.class, callback));
    }
}
