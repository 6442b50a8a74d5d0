/*
 * Defines the ebook reader's presenter, view and model roles for the same four requests. Each
 * model method delivers its result through a callback typed to that request's data, and the view
 * has a matching setter for the three typed results.
 */
package com.cysarex.base.book.contract;

import com.cysarex.base.book.db.entity.CollBookBean;
import com.cysarex.base.book.info.ElecBookNoteInfo;
import com.cysarex.base.book.info.ElecBookPartListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * des:EBook
 */
public interface ReadContract {

    interface  Presenter{
        /** 目录树 */
        void getBookTree(int shopId, int bookId);
        /** 书详情 */
        void getBookDetail(int shopId,String bookId,int chapterId,String url);

        void getNoteList(int colleaId,int oneId);

        /**
         * The note arrives as an already serialized string, so callers must build that payload
         * before calling.
         */
        void pushNote(int userId,String jsons);

    }

    interface View extends BaseView {

        /**
         * The request code lets one handler tell which request a generic result came from.
         */
        void onSucceed(BaseResultInfo  baseResultEntity,int requestCode);

        void setBookDetail(CollBookBean obj);

        void setBookTree(ElecBookPartListInfo obj);

        void setNoteList(ElecBookNoteInfo obj);
    }


    interface Model {
        /** 目录树 */
        void getBookTree(int shopId, int bookId,BaseCallback<ElecBookPartListInfo> callBack);
        /** 书详情 */
        void getBookDetail(int shopId,String bookId,int chapterId,String url,BaseCallback<CollBookBean> callBack);

        void getNoteList(int colleaId,int oneId,BaseCallback<ElecBookNoteInfo> callBack);

        /**
         * Unlike the other three calls, posting a note yields only the generic result type.
         */
        void pushNote(int userId,String jsons,BaseCallback<BaseResultInfo> callBack);

    }
}
