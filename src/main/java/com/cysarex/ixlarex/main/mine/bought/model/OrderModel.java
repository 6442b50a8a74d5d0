package com.cysarex.ixlarex.main.mine.bought.model;

import c.e.a.c_2;

import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.ixlarex.main.mine.bought.contract.OrderListContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class OrderModel extends BaseModel implements OrderListContract.Model {

    @Override
    public void requestOrders(int type, int page, BaseCallback<StudyOrderListInfo> callback) {
        // Requests one page of ten orders of the given video_type; pageno is passed on unchanged
        // from the presenter.
        c_2.b("http://www.mall.example/app/appvideo/yz_classorderlist.do")
                .a(mActivity)
                .a("video_type",type)
                .a("ShowCount",10)
                .a("pageno",page)
                .a(new OrderCallback(this, StudyOrderListInfo.class,callback));
    }
}
