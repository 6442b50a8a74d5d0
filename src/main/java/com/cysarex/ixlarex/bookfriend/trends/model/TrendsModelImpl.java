/*
 * Makes the two network calls of the trends screen through OkGo, each wrapped in a JsonCallback
 * subclass that delivers to the caller's BaseCallback.
 */
package com.cysarex.ixlarex.bookfriend.trends.model;

import com.cysarex.ixlarex.bookfriend.trends.contract.TrendsContract;
import com.cysarex.ixlarex.info.TrendsListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

/**
 * @desc (热点Model)
 */
public class TrendsModelImpl extends BaseModel implements TrendsContract.TrendsModel {
    @Override
    public void loadNews(int page,String catId, BaseCallback<TrendsListInfo> callback) {
        // Requests one page of ten items for the given category, with page sent as currentPage;
        // tagging with mActivity from BaseModel lets OkGo cancel requests by that tag.
        com.lzy.okgo.OkGo.<TrendsListInfo>get("http://www.mall.example/app/app_usernews/news_list.do").tag(mActivity)
                .params("currentPage",page)
                .params("showCount",10)
                .params("cat_id",catId)
                .execute(new TrendsListCallback(this, TrendsListInfo.class,callback));
    }

    @Override
    public void likeNews(int newsId, BaseCallback<BaseResultInfo> callback) {
        // A like is sent as a POST that carries only the news id.
        com.lzy.okgo.OkGo.<BaseResultInfo>post("http://www.mall.example/app/app_usernews/yz_likes.do").tag(mActivity)
                .params("news_id",newsId)
                .execute(new LikeCallback(this, BaseResultInfo.class,callback));
    }
}
