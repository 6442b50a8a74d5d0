/*
 * Declares the goods-search MVP roles: the presenter's search(page, catId, keyword) maps onto the
 * model's requestGoods, whose callback results are shown by a paged view.
 */
package com.cysarex.app.c2c.ui.search.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.SearchGoodsResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface GoodsSearchContract {

    interface GoodsView extends PagedView {
    }

    interface GoodsModel {
        void requestGoods(int page, int catId, String searchStr, BaseCallback<SearchGoodsResultInfo> callback);
    }

    interface GoodsPresenter {
        void search(int page, int catId, String keyword);
    }

}
