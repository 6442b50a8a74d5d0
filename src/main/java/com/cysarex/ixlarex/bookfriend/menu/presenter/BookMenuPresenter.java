/*
 * Forwards the view's requests to BookMenuModel and sends the replies back to the view through two
 * small callback classes.
 */
package com.cysarex.ixlarex.bookfriend.menu.presenter;

import com.cysarex.ixlarex.bookfriend.menu.contract.BookMenuContract;
import com.cysarex.ixlarex.bookfriend.menu.model.BookMenuModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class BookMenuPresenter extends BasePresenter<BookMenuModel, BookMenuContract.BookMenuView>
        implements BookMenuContract.BookMenuPresenterContract{

    /**
     * Action code handed to the view's onSucceed when a like succeeds, so the view can tell this
     * result apart from others.
     */
    public static final int ACTION_LIKE = 1;

    public BookMenuPresenter(BookMenuContract.BookMenuView view) {
        super(view);
    }

    @Override
    public void loadList(int page) {
        getModel().loadList(page,new ListCallbackForView(this));
    }

    @Override
    public void like(int newsId, int state) {
        getModel().likeNews(newsId,new ResultCallbackForView(this));
    }
}
