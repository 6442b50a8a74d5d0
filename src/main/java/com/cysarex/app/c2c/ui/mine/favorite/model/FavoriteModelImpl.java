/*
 * Makes the two HTTP calls behind the favorites screen with OkGo, using the activity held by
 * BaseModel both as the request tag and for the dialog callbacks. loadFavorites GETs one page and
 * replies through DialogFavoriteListCallback. collectStore POSTs a follow or unfollow and replies
 * through DialogCollectCallback.
 */
package com.cysarex.app.c2c.ui.mine.favorite.model;

import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MyFavoriteInfo;
import com.cysarex.app.c2c.ui.mine.favorite.contract.FavoriteContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class FavoriteModelImpl extends BaseModel implements FavoriteContract
        .FavoriteModel {

    //我的关注
    @Override
    public void loadFavorites(int pager, BaseCallback<MyFavoriteInfo>
            Callback) {
        // Asks for the given page with a fixed page size of 10; a caller paging through 25 stores
        // needs pages 1 to 3. Tagging with mActivity ties the request to that activity in OkGo's
        // tag-based cancellation.
        com.lzy.okgo.OkGo.<MyFavoriteInfo>get("http://www.shop.example/b2b2c/app-member/yz_mycollect.do")
                .tag(mActivity)
                .params("pageNo", pager, new boolean[0])
                .params("pageSize", 10, new boolean[0])
                .execute(new DialogFavoriteListCallback(FavoriteModelImpl.this, mActivity,
                        MyFavoriteInfo.class, Callback, false));
    }

    @Override
    public void collectStore(int storeId, int eventType, BaseCallback<BaseInfo>
            Callback) {
        // One endpoint serves both follow and unfollow, and eventType picks which one. This call
        // passes true for the callback's event-bus flag, where the list load passes false.
        com.lzy.okgo.OkGo.<BaseInfo>post("http://www.shop.example/b2b2c//app-store-collect/yz_collect.do")//用于关注和取消
                .params("store_id", storeId, new boolean[0])
                .params("event_type", eventType, new boolean[0])
                .tag(mActivity)
                .execute(new DialogCollectCallback(FavoriteModelImpl.this, mActivity, BaseInfo.class,
                        Callback, true));
    }
}
