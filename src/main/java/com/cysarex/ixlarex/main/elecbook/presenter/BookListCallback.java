/*
 * Handles one book-list page response for the presenter, where the page is the index given to
 * loadBookList.
 */
package com.cysarex.ixlarex.main.elecbook.presenter;

import com.cysarex.ixlarex.info.ElecBookInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class BookListCallback implements BaseCallback<ElecBookInfo> {
    final ElecBookPresenter presenter;
    final int page;

    BookListCallback(ElecBookPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(ElecBookInfo response) {
        // Only the first successful response goes through storeAndRender, which waits for the type
        // list; clearing firstLoad first sends every later page straight to renderBookList.
        if (presenter.firstLoad)//首次加载 缓存列表数据
        {
            presenter.firstLoad = false;
            presenter.storeAndRender(response, ElecBookPresenter.BOOK_LIST);
        } else
            presenter.renderBookList(response, page);
    }

    @Override
    public void onError(Throwable errorMsg) {
        presenter.getView().onErrorLoadingList(errorMsg);
    }
}
