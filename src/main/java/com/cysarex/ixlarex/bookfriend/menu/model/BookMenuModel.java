/*
 * Sends the feed requests with OkGo: a GET for one page of posts and a POST that likes a post.
 * Each request is tagged with the owning activity, and a JSON callback parses the reply into its
 * result type.
 */
package com.cysarex.ixlarex.bookfriend.menu.model;

import com.lzy.okgo.OkGo;
import com.cysarex.ixlarex.bookfriend.menu.contract.BookMenuContract;
import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class BookMenuModel extends BaseModel implements BookMenuContract.BookMenuModelContract{


    @Override
    public void loadList(int page, BaseCallback<BookMenuListInfo> callback) {
        // Tagging with mActivity lets OkGo cancel the request by that tag. The page number goes as
        // the currentPage parameter.
        OkGo.<BookMenuListInfo>get("http://api.shop.example/bww/app_usernews/yz_mine_news.do")
                .tag(mActivity).params("currentPage",page)
                .execute(new JsonListCallback(this, BookMenuListInfo.class, callback));
    }

    @Override
    public void likeNews(int newsId, BaseCallback<BaseResultInfo> callback) {
        OkGo.<BaseResultInfo>post("http://api.shop.example/bww/app_usernews/yz_likes.do")
                .tag(mActivity).params("news_id",newsId).execute(new JsonResultCallback(this, BaseResultInfo.class, callback));

    }

}
