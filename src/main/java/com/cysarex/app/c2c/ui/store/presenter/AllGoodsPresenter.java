/*
 * Starts a paged goods request for a store through its model. Store, category, sort type, sort
 * order and page go straight through.
 */
package com.cysarex.app.c2c.ui.store.presenter;

import com.cysarex.app.c2c.ui.store.api.GoodsListModel;
import com.cysarex.app.c2c.ui.store.contract.StoreGoodsContract;
import com.cysarex.libcommon.mvp.BasePresenter;

public class AllGoodsPresenter extends BasePresenter<GoodsListModel, StoreGoodsContract.View2>
        implements StoreGoodsContract.Presenter {

    public AllGoodsPresenter(StoreGoodsContract.View2 view) {
        super(view);
    }

    @Override
    public void loadGoods(int storeId, String cat_id, int sortType, String sortOrder, int page) {
        // A new callback per call ties each response to the page that was requested, and sends the
        // result to this presenter's view.
        getModel().requestGoods(storeId, cat_id, sortType, sortOrder, page, new AllGoodsCallback(this, page));
    }
}
