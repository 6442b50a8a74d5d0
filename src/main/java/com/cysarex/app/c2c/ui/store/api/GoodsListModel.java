package com.cysarex.app.c2c.ui.store.api;

import android.text.TextUtils;

import c.e.a.c_2;
import c.e.a.k.b_2;

import com.cysarex.app.c2c.info.StoreAllGoodsInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreGoodsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class GoodsListModel extends BaseModel implements StoreGoodsContract.Model {

    @Override
    public void requestGoods(int storeId, String keyword, int catId, String mark, int page, BaseCallback<StoreAllGoodsInfo> callback) {
        b_2<StoreAllGoodsInfo> request = c_2.<StoreAllGoodsInfo>b("http://www.mall.example/b2b2c//app-store/goods_list.do")
                .a("store_id", storeId)
                .a("pageSize", 10)
                .a("page", page)
                .a(mActivity);
        if (!TextUtils.isEmpty(keyword)) {
            request.a("keyword", keyword);
        }
        if (catId != 0) {
            request.a("cat_id", catId);
        }
        if (!TextUtils.isEmpty(mark)) {
            request.a("mark", mark);
        }
        request.a(new GoodsListCallback(this, mActivity, StoreAllGoodsInfo.class, callback, false));
    }
}
