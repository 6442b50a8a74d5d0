/*
 * Routes search-screen actions from the view to SearchModel. Each call wraps the view in a new
 * callback that carries the search type back with the result. Clearing, loading and recording
 * history use the stored history, and loadTab picks the endpoint by type.
 */
package com.cysarex.ixlarex.search.presenter;

import com.cysarex.ixlarex.search.contract.SearchContract;
import com.cysarex.ixlarex.search.model.SearchModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchModel, SearchContract.View2> implements SearchContract.Presenter {

    public SearchPresenter(SearchContract.View2 view) {
        super(view);
    }

    @Override
    public void clearHistory(int type) {
        getModel().fetchKeywords(type, new ClearHistoryCallback(this));
    }

    @Override
    public void loadHistory(int type) {
        getModel().fetchTags(type, new HistoryCallback(this, type));
    }

    @Override
    public void search(int type, String keyword) {
        // Records the keyword: deleteHistory prepends it to this type's stored history.
        getModel().deleteHistory(type, keyword);
    }

    @Override
    public void loadTab(int type, int page, String keyword) {
        // Type 5 goes to the book endpoint, which needs no type; every other type goes to the
        // video search with its type.
        if (type == 5) {
            getModel().fetchBookResults(page, keyword, new BookPresenterCallback(this, type));
        } else {
            getModel().fetchSearchResults(type, page, keyword, new SearchPresenterCallback(this, type));
        }
    }
}
