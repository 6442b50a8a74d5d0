/*
 * Store goods contract: goods are requested by category, keyword, page number, order mark and
 * store id, and the presenter's load takes the same arguments as the model request.
 */
package com.cysarex.app.c2c.ui.store.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.StoreAllGoodsInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface StoreGoodsContract {
    interface View2 extends PagedView {

    }

    interface Model {
        void requestGoods(int catId, String keyword, int pageNum, String orderMark, int storeId, BaseCallback<StoreAllGoodsInfo> callback);
    }

    interface Presenter {
        void loadGoods(int catId, String keyword, int pageNum, String orderMark, int storeId);
    }
}
