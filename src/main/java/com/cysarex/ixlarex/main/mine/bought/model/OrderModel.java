/*
 * Fetches one page of purchased orders with an OkGo GET tagged with the model's activity. The
 * response goes through OrderCallback to the caller's BaseCallback.
 */
package com.cysarex.ixlarex.main.mine.bought.model;

import com.lzy.okgo.OkGo;

import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.ixlarex.main.mine.bought.contract.OrderListContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class OrderModel extends BaseModel implements OrderListContract.Model {

    @Override
    public void requestOrders(int type, int page, BaseCallback<StudyOrderListInfo> callback) {
        // Pages hold 10 rows (ShowCount); pageno is the requested page and video_type the type
        // passed in. The activity tag groups the request under that activity in OkGo.
        OkGo.get("http://www.mall.example/app/appvideo/yz_classorderlist.do")
                .tag(mActivity)
                .params("video_type",type)
                .params("ShowCount",10)
                .params("pageno",page)
                .execute(new OrderCallback(this, StudyOrderListInfo.class,callback));
    }
}
