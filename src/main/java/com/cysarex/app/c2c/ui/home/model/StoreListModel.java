package com.cysarex.app.c2c.ui.home.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MoreStoreInfo;
import com.cysarex.app.c2c.ui.home.contract.StoreContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class StoreListModel extends BaseModel implements StoreContract.StoreModel {
    @Override
    public void loadStores(int page, final BaseCallback<MoreStoreInfo> callback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/b2b2c/app/rec_goods.do")
                .a("page",page))
                .a("pageSize",10))
                .a(mActivity))
                .a(
                        new MoreStoreCallback(this,mActivity,MoreStoreInfo.class,callback,false)
                );
    }

    @Override
    public void collectStore(int store_id, int event_type, final BaseCallback<BaseInfo> callback) {
        ((c.e.a.k.f_2) ((c.e.a.k.f_2) ((c.e.a.k.f_2) c.e.a.c_2.f("http://www.mall.example/b2b2c//app-store-collect/yz_collect.do")
                .a("store_id",store_id))
                .a("event_type",event_type))
                .a(mActivity))
                .a(
                        new BaseInfoCallback(this,mActivity,BaseInfo.class,callback,true)
                );
    }
}
