/*
 * Splits the feed screen into model, presenter and view roles. The model fetches a page of posts,
 * or likes a post by id, through callbacks. The view receives the list, or a result tagged with an
 * action code.
 */
package com.cysarex.ixlarex.bookfriend.menu.contract;

import com.cysarex.ixlarex.info.BookMenuListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * 描述:书友圈
 *
 */
public interface BookMenuContract {

    interface BookMenuModelContract{

        void loadList(int page, BaseCallback<BookMenuListInfo> callback);

        void likeNews(int newsId,BaseCallback<BaseResultInfo> callback);

    }

    interface BookMenuPresenterContract{

        void loadList(int page);

        void like(int newsId, int state);

    }

    interface BookMenuView extends BaseView{

        void showList(BookMenuListInfo bookMenuListInfo);

        void onSucceed(BaseResultInfo result, int action);

    }

}
