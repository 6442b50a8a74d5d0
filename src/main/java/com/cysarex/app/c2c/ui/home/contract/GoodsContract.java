/*
 * Links the goods list screen, its presenter and its model. The view asks the presenter for a page
 * of results, and the model makes the same requests with a BaseCallback for the typed reply. The
 * two requests reply with different types: SearchGoodsResultInfo for the search and MoreGoodsInfo
 * for the tag query.
 */
package com.cysarex.app.c2c.ui.home.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.MoreGoodsInfo;
import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface GoodsContract {
    interface GoodsView extends PagedView {
    }

    interface GoodsPresenter {
        void searchGoods(int page, int cat_id, String name);

        /**
         * The argument order differs from searchGoods, which takes page first, so callers must
         * keep each order.
         */
        void loadGoodsByTag(int tagId, int page);
    }

    interface GoodsModel {
        void searchGoods(int page, int cat_id, String name, BaseCallback<SearchGoodsResultInfo> listener);

        void loadGoodsByTag(int tagId, int page, BaseCallback<MoreGoodsInfo> listener);
    }
}
