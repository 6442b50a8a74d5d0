/*
 * Loads the paged store list and sends a store collect event, using OkGo requests tagged with the
 * model's activity. Replies go through MoreStoreCallback and BaseInfoCallback respectively, both
 * built with the caller's callback.
 */
package com.cysarex.app.c2c.ui.home.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.app.c2c.ui.home.contract.StoreContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class StoreListModel extends BaseModel implements StoreContract.StoreModel {
    /**
     * The page size is fixed at 10, and the page argument is sent as given with no bounds check.
     */
    @Override
    public void loadStores(int page, final BaseCallback<MoreStoreInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/b2b2c/app/rec_goods.do")
                .params("page",page))
                .params("pageSize",10))
                .tag(mActivity))
                .execute(
                        new MoreStoreCallback(this,mActivity,MoreStoreInfo.class,callback,false)
                );
    }

    /**
     * A POST that carries store_id and event_type. Its callback is built with logging on, unlike
     * the other requests here.
     */
    @Override
    public void collectStore(int store_id, int event_type, final BaseCallback<BaseInfo> callback) {
        ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) ((com.lzy.okgo.request.PostRequest) com.lzy.okgo.OkGo.post("http://www.mall.example/b2b2c//app-store-collect/yz_collect.do")
                .params("store_id",store_id))
                .params("event_type",event_type))
                .tag(mActivity))
                .execute(
                        new BaseInfoCallback(this,mActivity,BaseInfo.class,callback,true)
                );
    }
}
