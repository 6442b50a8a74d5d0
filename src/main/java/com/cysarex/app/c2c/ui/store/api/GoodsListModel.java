/*
 * Builds one paged goods query for a store. store_id, page and a fixed pageSize of 10 are always
 * sent, and keyword, category and mark filters are added only when given.
 */
package com.cysarex.app.c2c.ui.store.api;

import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.GetRequest;

import com.cysarex.app.c2c.info.StoreAllGoodsInfo;
import com.cysarex.app.c2c.ui.store.contract.StoreGoodsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class GoodsListModel extends BaseModel implements StoreGoodsContract.Model {

    @Override
    public void requestGoods(int storeId, String keyword, int catId, String mark, int page, BaseCallback<StoreAllGoodsInfo> callback) {
        GetRequest<StoreAllGoodsInfo> request = OkGo.<StoreAllGoodsInfo>get("http://www.mall.example/b2b2c//app-store/goods_list.do")
                .params("store_id", storeId)
                .params("pageSize", 10)
                .params("page", page)
                .tag(mActivity);
        // Filters are appended only when set. For example, keyword null, catId 0 and mark "new"
        // send just store_id, pageSize, page and mark. TextUtils.isEmpty treats null and "" alike,
        // so neither sends a keyword.
        if (!TextUtils.isEmpty(keyword)) {
            request.params("keyword", keyword);
        }
        if (catId != 0) {
            request.params("cat_id", catId);
        }
        if (!TextUtils.isEmpty(mark)) {
            request.params("mark", mark);
        }
        request.execute(new GoodsListCallback(this, mActivity, StoreAllGoodsInfo.class, callback, false));
    }
}
