/*
 * Sends the feed reply to the presenter's view. A parsed list goes to showList and a failure goes
 * to onErrorLoadingList; the view is looked up with getView only when the reply arrives.
 */
package com.cysarex.ixlarex.bookfriend.menu.presenter;

import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;

class ListCallbackForView implements BaseCallback<BookMenuListInfo>{

    final BookMenuPresenter presenter;

    ListCallbackForView(BookMenuPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BookMenuListInfo result) {
        presenter.getView().showList(result);
    }

    @Override
    public void onError(Throwable error) {
        presenter.getView().onErrorLoadingList(error);
    }
}
