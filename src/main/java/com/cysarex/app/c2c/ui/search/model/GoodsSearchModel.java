/*
 * Builds and sends the paged goods-list GET request with ten items per page and the default sort.
 * Category and keyword are added only when given, and the response goes through
 * GoodsResultCallback with no dialog.
 */
package com.cysarex.app.c2c.ui.search.model;

import android.text.TextUtils;

import com.lzy.okgo.request.base.Request;

import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.app.c2c.ui.search.contract.GoodsSearchContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class GoodsSearchModel extends BaseModel implements GoodsSearchContract.GoodsModel {
    @Override
    public void requestGoods(int page, int catId, String searchStr, BaseCallback<SearchGoodsResultInfo> callback) {
        // Tagging with mActivity lets OkGo cancel every request carrying that tag together.
        Request request = com.lzy.okgo.OkGo
                .get("http://www.mall.example/b2b2c/appgoods/goods_list.do")
                .params("pageno", page)
                .params("pageSize", 10)
                .params("sort", "def_sort")
                .tag(mActivity);

        // A category id of 0 means no category filter
        if (catId != 0)
            request.params("cat", catId);

        // A null or empty keyword is left out entirely, so a call with catId 5 and "" sends only
        // pageno, pageSize, sort and cat.
        if (!TextUtils.isEmpty(searchStr))
            request.params("keyword", searchStr);

        request.execute(new GoodsResultCallback(this,mActivity, SearchGoodsResultInfo.class, callback, false));

    }
}
