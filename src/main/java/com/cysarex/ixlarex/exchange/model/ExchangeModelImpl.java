/*
 * Issues the two GET requests behind the contract's model calls. Each request is handed to a
 * callback object that carries the caller's BaseCallback. Both are tagged with mActivity from
 * BaseModel, and OkGo can cancel requests as a group by that tag.
 */
package com.cysarex.ixlarex.exchange.model;

import com.cysarex.ixlarex.exchange.contract.ExchangeContract;
import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class ExchangeModelImpl extends BaseModel implements ExchangeContract.ExchangeModelApi {


    @Override
    public void requestHome(int tag, BaseCallback<ExchangeHomeInfo> callback) {
        com.lzy.okgo.request.GetRequest request=com.lzy.okgo.OkGo.get("http://www.mallhost.example/app/appgift/index.do")
               .tag(mActivity);
        request.execute(new HomeCallback(this, ExchangeHomeInfo.class,callback));
    }

    @Override
    public void requestList(int num, BaseCallback<ExchangeListInfo> callback) {
        // The page number goes out as the pageno query parameter.
        com.lzy.okgo.request.GetRequest request=com.lzy.okgo.OkGo.get("http://www.mallhost.example/app/appgift/gift_list.do")
                .tag(mActivity).params("pageno",num);
        request.execute(new ListCallback(this, ExchangeListInfo.class,callback));
    }

}
