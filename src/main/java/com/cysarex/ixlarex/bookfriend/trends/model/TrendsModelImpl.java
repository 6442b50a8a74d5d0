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
        // Each page holds 10 items. page is sent unchanged as currentPage, and catId is sent
        // unchanged as cat_id.
        c.e.a.c_2.<TrendsListInfo>b("http://www.mall.example/app/app_usernews/news_list.do").a(mActivity)
                .a("currentPage",page)
                .a("showCount",10)
                .a("cat_id",catId)
                .a(new TrendsListCallback(this, TrendsListInfo.class,callback));
    }

    @Override
    public void likeNews(int newsId, BaseCallback<BaseResultInfo> callback) {
        // The like request carries only news_id; the row position stays on the caller's side.
        c.e.a.c_2.<BaseResultInfo>f("http://www.mall.example/app/app_usernews/yz_likes.do").a(mActivity)
                .a("news_id",newsId)
                .a(new LikeCallback(this, BaseResultInfo.class,callback));
    }
}
