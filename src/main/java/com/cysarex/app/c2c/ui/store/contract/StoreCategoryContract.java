/*
 * Store category contract: the model requests a store's categories, the presenter loads them, and
 * the view only adds paged-list behavior.
 */
package com.cysarex.app.c2c.ui.store.contract;

import com.cysarex.app.c2c.base.PagedView;
import com.cysarex.app.c2c.info.StoreCategoryInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

public interface StoreCategoryContract {
    interface View2 extends PagedView {
    }

    interface Model {
        void requestCategories(int storeId, BaseCallback<StoreCategoryInfo> callback);
    }

    interface Presenter {
        void loadCategories(int sockId);
    }
}
