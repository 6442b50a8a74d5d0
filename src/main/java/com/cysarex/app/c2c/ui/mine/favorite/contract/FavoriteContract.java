/*
 * Declares how the favorites screen, its presenter and its model talk to each other. The view gets
 * paged data through PagedView and the result of a follow or unfollow through showCollectResult,
 * and the model answers each request through a BaseCallback.
 */
package com.cysarex.app.c2c.ui.mine.favorite.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.BaseInfo;
import com.cysarex.app.c2c.info.MyFavoriteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface FavoriteContract {

    interface FavoriteView extends PagedView {
        void showCollectResult(BaseInfo info);
    }

    interface FavoriteListPresenter {
        /**
         * type is passed unchanged to the model, which sends it as event_type.
         */
        void toggleCollect(int storeId, int type);

        void loadPage(int page);
    }

    interface FavoriteModel {
        void loadFavorites(int page, BaseCallback<MyFavoriteInfo> callback);

        void collectStore(int storeId, int type, BaseCallback<BaseInfo> callback);
    }

}
