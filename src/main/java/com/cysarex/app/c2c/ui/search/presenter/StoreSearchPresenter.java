/*
 * Passes a keyword to the store model with a new StoreLoadCallback for each search. Because no
 * page or category is involved, every search is reported to the view as page 1.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.ui.search.contract.StoreSearchContract;
import com.cysarex.app.c2c.ui.search.model.StoreSearchModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class StoreSearchPresenter extends BasePresenter<StoreSearchModel, StoreSearchContract.StoreView> implements StoreSearchContract.StorePresenter {
    public StoreSearchPresenter(StoreSearchContract.StoreView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void search(String keyword) {
        getModel().requestStores(keyword, new StoreLoadCallback(this));
    }
}
