/*
 * Presenter for goods lists that sends search and tag requests to its GoodsListModel. Each request
 * carries a callback that routes the reply back to the GoodsView.
 */
package com.cysarex.app.c2c.ui.home.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.ui.home.contract.GoodsContract;
import com.cysarex.app.c2c.ui.home.model.GoodsListModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class GoodsListPresenter extends BasePresenter<GoodsListModel, GoodsContract.GoodsView> implements GoodsContract.GoodsPresenter {

    public GoodsListPresenter(GoodsContract.GoodsView view, Activity mContext) {
        super(view, mContext);
    }

    @Override
    public void searchGoods(int page, int pageSize, String key) {
        // The page travels with the callback, so the reply can tell page 1 from later pages and
        // clear the list when a first page is empty.
        getModel().searchGoods(page, pageSize, key, new SearchGoodsCallback(this, page));
    }

    @Override
    public void loadGoodsByTag(int from, int tagId) {

        mModel.loadGoodsByTag(from, tagId, new MoreGoodsCallback(this, tagId));
    }

}
