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

        c.e.a.k.a.g_2 request = (c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/b2b2c/appgoods/goods_list.do")
                .a("pageno", pageSize))
                .a("pageSize", 10))
                .a("sort", "def_sort"))
                .a(mActivity);
        if(catId!=0){
            request.a("cat",catId);
        }
        if(!TextUtils.isEmpty(key)){
            request.a("keyword",key);
        }
        request.a(
                new SearchGoodsCallback(this,mActivity,SearchGoodsResultInfo.class,callback,false));
    }

    /**
     * 首页分类页获取商品列表
     */
    @Override
    public void loadGoodsByTag(int tagId, int page, final BaseCallback<MoreGoodsInfo> callback) {
        ((c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) ((c.e.a.k.b_2) c.e.a.c_2.b("http://www.mall.example/b2b2c/app/tag_goods_list.do")
                .a(mActivity))
                .a("tag_id", tagId))
                .a("page", page))
                .a("pageSize", 10))
                .a(
                        new MoreGoodsCallback(this, mActivity, MoreGoodsInfo.class, callback, false)
                );
    }
}
