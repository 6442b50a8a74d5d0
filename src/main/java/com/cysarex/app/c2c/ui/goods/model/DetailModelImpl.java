package com.cysarex.app.c2c.ui.goods.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.GoodsDetailInfo;
import com.cysarex.app.c2c.ui.goods.contract.DetailContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class DetailModelImpl extends BaseModel implements
        DetailContract.DetailModel {

    @Override
    public void requestDetail(int goodsId, BaseCallback<GoodsDetailInfo> callback) {
        // The detail request is the only one here that passes no showDialog flag.
        c.e.a.c_2.<GoodsDetailInfo>b("http://www.shop.example/b2b2c/appgoods/detail.do")
                .a("goods_id", goodsId)
                .a(mActivity)
                .a(new DetailCallback(this, mActivity, GoodsDetailInfo.class, callback));
    }

    @Override
    public void requestCollect(int storeId, int actionType, BaseCallback<BaseInfo> callback) {
        // Collect is built with f, while detail and cart use b. storeId and actionType are sent as
        // store_id and event_type.
        c.e.a.c_2.<BaseInfo>f("http://www.shop.example/b2b2c//app-store-collect/yz_collect.do")
                .a("store_id", storeId)
                .a("event_type", actionType)
                .a(mActivity)
                .a(new CollectCallback(this, mActivity, BaseInfo.class, callback, true));
    }

    @Override
    public void requestAddCart(int goodsId, int quantity, BaseCallback<BaseInfo> callback) {
        // This endpoint takes goodsid and num, not the goods_id key used by the detail and comment
        // requests.
        c.e.a.c_2.<BaseInfo>b("http://www.shop.example/b2b2c//app_cart/yz_add_goods.do")
                .a("goodsid", goodsId)
                .a("num", quantity)
                .a(mActivity)
                .a(new CartCallback(this, mActivity, BaseInfo.class, callback, true));
    }


}
