/*
 * Issues the home screen's three network requests through OkGo: a GET for the home data, a POST
 * that joins a lottery with a key, and a POST that likes a note by news_id. Each request is tagged
 * with mActivity and completes through its own small callback class wrapping the caller's
 * callback.
 */
package com.cysarex.ixlarex.main.home.model;

import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.main.home.contract.HomeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class HomeModel extends BaseModel implements HomeContract.HomeModel {

    @Override
    public void requestHome(BaseCallback<HomeInfo> callback) {
        com.lzy.okgo.OkGo.<HomeInfo>get("https://api.shop.example/server/app/app_index.do")
                .tag(mActivity)
                .execute(new HomeInfoCallback(this, HomeInfo.class, callback));
    }


    @Override
    public void requestAction(String uniqueCode, BaseCallback<BaseResultInfo> callback) {
        // Only the lottery join uses a DialogCallback, which is also given the activity.
        com.lzy.okgo.OkGo.<BaseResultInfo>post("https://api.shop.example/server/app_lottery/yz_join_lottery.do")
                .tag(mActivity)
                .params("key", uniqueCode, new boolean[0])
                .execute(new LotteryJoinCallback(this, mActivity, BaseResultInfo.class, callback));
    }


    public void likeNews(int news_id, BaseCallback<BaseResultInfo> callback) {
        com.lzy.okgo.OkGo.<BaseResultInfo>post("https://api.shop.example/server/app_usernews/yz_likes.do")
                .tag(mActivity)
                .params("news_id", news_id, new boolean[0])
                .execute(new LikeNewsCallback(this, BaseResultInfo.class, callback));
    }

}
