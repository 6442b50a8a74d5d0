/*
 * Declares the MVP roles of search. A Presenter is driven by the views, View2 receives tags and
 * results, and a Model fetches data through BaseCallback. SearchListFragment implements View2 and
 * calls loadTab.
 */
package com.cysarex.ixlarex.search.contract;

import com.cysarex.ixlarex.info.BookListInfo;
import com.cysarex.ixlarex.info.SearchListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;

public interface SearchContract {

    interface Presenter {
        void search(int tab, String content);

        void clearHistory(int tab);

        void loadHistory(int tab);

        /**
         * SearchListFragment passes page through unchanged and treats 1 as the first load.
         */
        void loadTab(int tabId,int page,String keyword);
    }

    interface View2 extends BaseView {

        void showTags(int tab, List<String> result);


        /**
         * resultModel is untyped; SearchListFragment casts it to SearchListInfo for tab below 5
         * and to BookListInfo otherwise.
         */
        void showResult(int tab, Object resultModel);

        void showLoadComplete();
    }

    interface Model {

        /**
         * Unlike fetchSearchResults, it takes no tab, since book results have their own model
         * type.
         */
        void fetchBookResults(int page, String content, BaseCallback<BookListInfo> callback);

        void fetchKeywords(int tab, BaseCallback<String> callback);

        void fetchSearchResults(int tab, int page, String content, BaseCallback<SearchListInfo> callback);

        void fetchTags(int tabId, BaseCallback<List<String>> baseCallback);

        void deleteHistory(int tab, String content);
    }
}
