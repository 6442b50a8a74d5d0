/*
 * Relays the view's history actions to SearchHistoryModel, giving each its own callback object:
 * HistoryLoadCallback, HistoryClearCallback or HistorySaveCallback. With the shown model this work
 * is synchronous, so the view is updated before each method returns.
 */
package com.cysarex.app.c2c.ui.search.presenter;

import android.app.Activity;

import com.cysarex.app.c2c.ui.search.contract.SearchContract;
import com.cysarex.app.c2c.ui.search.model.SearchHistoryModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class SearchHistoryPresenter extends BasePresenter<SearchHistoryModel, SearchContract.SearchView> implements SearchContract.SearchPresenter {
    public SearchHistoryPresenter(SearchContract.SearchView view, Activity activity) {
        super(view, activity);
    }

    @Override
    public void loadHistory() {
        getModel().loadHistory(new HistoryLoadCallback(this));
    }

    @Override
    public void clearHistory() {
        getModel().clearHistory(new HistoryClearCallback(this));
    }

    @Override
    public void saveHistory(String content) {
        getModel().saveHistory(content, new HistorySaveCallback(this));
    }
}
