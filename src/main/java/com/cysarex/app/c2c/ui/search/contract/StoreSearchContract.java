/*
 * Declares the store-search roles: unlike goods search there is no page or category, only a
 * keyword passed from presenter to model, with results shown by a paged view.
 */
package com.cysarex.app.c2c.ui.search.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.SearchStoreResultInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface StoreSearchContract {

    interface StoreView extends PagedView {

    }

    interface StoreModel {
        void requestStores(String searchStr, BaseCallback<SearchStoreResultInfo> callback);
    }

    interface StorePresenter{
        void search(String keyword);
    }
}
