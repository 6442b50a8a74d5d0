/*
 * Sends goods-list requests for search and for home tag pages. Each is a GET with a fixed page
 * size of 10, tagged with the model's activity, and answered through a DialogCallback subclass
 * built with the caller's callback.
 */
package com.cysarex.app.c2c.ui.home.model;

import android.text.TextUtils;

import com.cysarex.app.c2c.info.MoreGoodsInfo;
import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.app.c2c.ui.home.contract.GoodsContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class GoodsListModel extends BaseModel implements GoodsContract.GoodsModel {

    /**
     * 搜索
     */
    @Override
    public void searchGoods(int pageSize, int catId, String key, final BaseCallback<SearchGoodsResultInfo> callback) {

        // The first argument goes out under pageno with sort set to def_sort. The casts keep the
        // GetRequest type through OkGo's chained params and tag calls.
        com.lzy.okgo.request.base.Request request = (com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/b2b2c/appgoods/goods_list.do")
                .params("pageno", pageSize))
                .params("pageSize", 10))
                .params("sort", "def_sort"))
                .tag(mActivity);
        // A catId of 0 sends no cat filter at all.
        if(catId!=0){
            request.params("cat",catId);
        }
        // A null or empty key leaves keyword out, since TextUtils.isEmpty covers both, so only the
        // remaining filters are sent.
        if(!TextUtils.isEmpty(key)){
            request.params("keyword",key);
        }
        request.execute(
                new SearchGoodsCallback(this,mActivity,SearchGoodsResultInfo.class,callback,false));
    }

    /**
     * 首页分类页获取商品列表
     */
    @Override
    public void loadGoodsByTag(int tagId, int page, final BaseCallback<MoreGoodsInfo> callback) {
        ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) ((com.lzy.okgo.request.GetRequest) com.lzy.okgo.OkGo.get("http://www.mall.example/b2b2c/app/tag_goods_list.do")
                .tag(mActivity))
                .params("tag_id", tagId))
                .params("page", page))
                .params("pageSize", 10))
                .execute(
                        new MoreGoodsCallback(this, mActivity, MoreGoodsInfo.class, callback, false)
                );
    }
}
