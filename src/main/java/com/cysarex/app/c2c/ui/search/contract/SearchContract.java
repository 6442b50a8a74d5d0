/*
 * Declares the search-history roles. Each presenter call (load, clear or save) has a matching
 * model method that takes a callback, and success ends in the view method named after it:
 * showHistory, onHistoryCleared or onHistorySaved.
 */
package com.cysarex.app.c2c.ui.search.contract;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;

public interface SearchContract {

    interface SearchView extends BaseView {
        void showHistory(List<String> historyList);

        void onHistoryCleared();

        void onHistorySaved(String content);
    }

    interface SearchModel {
        void loadHistory(BaseCallback<List<String>> callback);

        void clearHistory(BaseCallback<String> callback);

        void saveHistory(String content, BaseCallback<String> callback);
    }

    interface SearchPresenter {
        void loadHistory();

        void clearHistory();

        void saveHistory(String content);
    }

}
