/*
 * Connects goods search to its model: each search issues one request with a new GoodsLoadCallback
 * that holds the page. Each response therefore reaches the view with the page it was requested
 * for, even when responses arrive out of order.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.ui.search.contract.GoodsSearchContract;
import com.cysarex.app.c2c.ui.search.model.GoodsSearchModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class GoodsSearchPresenter extends BasePresenter<GoodsSearchModel, GoodsSearchContract.GoodsView> implements GoodsSearchContract.GoodsPresenter {
    public GoodsSearchPresenter(GoodsSearchContract.GoodsView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void search(int page, int catId, String keyword) {
        getModel().requestGoods(page, catId, keyword, new GoodsLoadCallback(this, page));
    }
}
