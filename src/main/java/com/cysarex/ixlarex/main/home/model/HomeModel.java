package com.cysarex.ixlarex.main.home.model;

import com.cysarex.ixlarex.info.HomeInfo;
import com.cysarex.ixlarex.main.home.contract.HomeContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class HomeModel extends BaseModel implements HomeContract.HomeModel {

    @Override
    public void requestHome(BaseCallback<HomeInfo> callback) {
        // The home request sends no parameters; HomeInfo.class is handed to the callback with the
        // caller's callback.
        c.e.a.c_2.<HomeInfo>b("https://api.shop.example/server/app/app_index.do")
                .a(mActivity)
                .a(new HomeInfoCallback(this, HomeInfo.class, callback));
    }


    @Override
    public void requestAction(String uniqueCode, BaseCallback<BaseResultInfo> callback) {
        c.e.a.c_2.<BaseResultInfo>f("https://api.shop.example/server/app_lottery/yz_join_lottery.do")
                .a(mActivity)
                .a("key", uniqueCode, new boolean[0])
                .a(new LotteryJoinCallback(this, mActivity, BaseResultInfo.class, callback));
    }


    public void likeNews(int news_id, BaseCallback<BaseResultInfo> callback) {
        c.e.a.c_2.<BaseResultInfo>f("https://api.shop.example/server/app_usernews/yz_likes.do")
                .a(mActivity)
                .a("news_id", news_id, new boolean[0])
                .a(new LikeNewsCallback(this, BaseResultInfo.class, callback));
    }

}
