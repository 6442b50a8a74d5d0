/*
 * Sends the goods detail network requests through OkGo. These are a GET for detail, a POST to
 * collect a store and a GET to add to the cart. Each request is tagged with mActivity, the
 * activity held by BaseModel. Each wraps the presenter's BaseCallback in a DialogCallback subclass
 * that is bound to the expected response class.
 */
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
        // The detail request uses DetailCallback, whose parent constructor takes no dialog flag.
        com.lzy.okgo.OkGo.<GoodsDetailInfo>get("http://www.shop.example/b2b2c/appgoods/detail.do")
                .params("goods_id", goodsId)
                .tag(mActivity)
                .execute(new DetailCallback(this, mActivity, GoodsDetailInfo.class, callback));
    }

    @Override
    public void requestCollect(int storeId, int actionType, BaseCallback<BaseInfo> callback) {
        // This is the only POST here. The caller's actionType is sent as event_type, and the true
        // flag is passed as showDialog.
        com.lzy.okgo.OkGo.<BaseInfo>post("http://www.shop.example/b2b2c//app-store-collect/yz_collect.do")
                .params("store_id", storeId)
                .params("event_type", actionType)
                .tag(mActivity)
                .execute(new CollectCallback(this, mActivity, BaseInfo.class, callback, true));
    }

    @Override
    public void requestAddCart(int goodsId, int quantity, BaseCallback<BaseInfo> callback) {
        // The parameter keys are goodsid and num. They differ from goods_id in the detail and
        // comment requests, so each key must stay as the server expects it.
        com.lzy.okgo.OkGo.<BaseInfo>get("http://www.shop.example/b2b2c//app_cart/yz_add_goods.do")
                .params("goodsid", goodsId)
                .params("num", quantity)
                .tag(mActivity)
                .execute(new CartCallback(this, mActivity, BaseInfo.class, callback, true));
    }


}
