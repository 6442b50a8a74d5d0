/*
 * Presenter for the reading screen. Each public method hands a request to the ReadModel from
 * getModel() along with a callback, and that callback passes the outcome to the view from
 * getView(). Successful results go to a dedicated setter on the view, or to onSucceed tagged with
 * one of the TYPE_ codes. Failures of the tree, note-list and note-push requests all go to
 * onErrorLoadingList. Only getBookDetail reads its failure message, turning a trailing status
 * digit into a view result instead of an error.
 */
package com.cysarex.base.book.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.cysarex.base.book.contract.ReadContract;
import com.cysarex.base.book.db.entity.CollBookBean;
import com.cysarex.base.book.info.ElecBookNoteInfo;
import com.cysarex.base.book.info.ElecBookPartListInfo;
import com.cysarex.base.book.model.ReadModel;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BasePresenter;
import com.cysarex.libcommon.mvp.BaseResultInfo;

public class ReadPresenter extends BasePresenter<ReadModel, ReadContract.View> implements ReadContract.Presenter {
    private static final String TAG = "ReadPresenter";
    /**
     * Codes passed as the second argument of the view's onSucceed, so the view can tell which
     * branch produced the result.
     */
    public final static int TYPE_PUSH_NOTE = 1;
    public final static int TYPE_CHARGE_BOOK = 2;
    public final static int TYPE_EMPTY_BOOK = 3;
    //路径
    public final String FILE_DIR = "/ixlarex";
    /**
     * Paths build on FILE_DIR, so OFF_LINE_BOOK_DIR is "/ixlarex/offline/book".
     */
    public final String OFF_LINE_DIR = FILE_DIR + "/offline";
    public final String OFF_LINE_BOOK_DIR = OFF_LINE_DIR + "/book";

    public ReadPresenter(ReadContract.View view) {
        super(view);
    }

    public ReadPresenter(ReadContract.View view, String type) {
        super(view);
    }

    @Override
    public void getBookDetail(int bookId, String bookName, int add2Shelf, String isRead) {
        // Captured by the callback below, which logs the elapsed milliseconds once the model
        // answers.
        long startTime = System.currentTimeMillis();
        Log.e(TAG, "getBookDetail:startTime "+startTime);
        getModel().getBookDetail(bookId, bookName, add2Shelf, isRead, new BaseCallback<CollBookBean>() {
            @Override
            public void onSuccess(CollBookBean collBookBean) {
                Log.e(TAG, "getBookDetail:endTime "+(System.currentTimeMillis()-startTime));
                getView().setBookDetail(collBookBean);
            }

            @Override
            public void onError(Throwable e) {
                // The last character of the error message carries the book status code
                try {
                    String message = e.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        // Only the final character is parsed. For example, "Not available2" gives
                        // isCharge 2, and "Not available" is kept as the message below. A
                        // non-digit last character makes parseInt throw, and the catch handles
                        // that case.
                        int isCharge = Integer.parseInt(message.substring(message.length() - 1, message.length()));
                        BaseResultInfo baseResultInfo = new BaseResultInfo();
                        // Strips the status digit so the view receives only the readable text.
                        baseResultInfo.setMessage(message.substring(0,message.length()-1));
                        // 0 and 2 reach the view as results; any other digit, or an empty message,
                        // is reported through the error callback.
                        if (isCharge == 0) {
                            getView().onSucceed(baseResultInfo, TYPE_CHARGE_BOOK);
                        } else if (isCharge == 2) {
                            getView().onSucceed(baseResultInfo, TYPE_EMPTY_BOOK);
                        } else {
                            getView().onError(e);
                        }
                    } else {
                        getView().onError(e);
                    }
                } catch (Exception error) {
                    // Reached when parsing fails, for instance on a non-digit last character. The
                    // view then gets TYPE_EMPTY_BOOK carrying the exception's own message rather
                    // than the server text.
                    BaseResultInfo baseResultInfo = new BaseResultInfo();
                    baseResultInfo.setMessage(error.getMessage());
                    getView().onSucceed(baseResultInfo, TYPE_EMPTY_BOOK);
                }
            }
        });
    }

    @Override
    public void getBookTree(int bookId, int type) {
        getModel().getBookTree(bookId, type, new BaseCallback<ElecBookPartListInfo>() {
            @Override
            public void onSuccess(ElecBookPartListInfo data) {
                getView().setBookTree(data);
            }

            @Override
            public void onError(Throwable e) {
                // Tree, note-list and note-push failures share this one view method and pass only
                // the Throwable.
                getView().onErrorLoadingList(e);
            }
        });
    }

    @Override
    public void getNoteList(int bookId, int type) {
        getModel().getNoteList(bookId, type, new BaseCallback<ElecBookNoteInfo>() {
            @Override
            public void onSuccess(ElecBookNoteInfo data) {
                getView().setNoteList(data);
            }

            @Override
            public void onError(Throwable e) {
                getView().onErrorLoadingList(e);
            }
        });
    }

    @Override
    public void pushNote(int bookId, String content) {
        getModel().pushNote(bookId, content, new BaseCallback<BaseResultInfo>() {
            @Override
            public void onSuccess(BaseResultInfo data) {
                // A posted note reuses onSucceed, tagged TYPE_PUSH_NOTE to set it apart from the
                // two book-status results.
                getView().onSucceed(data, TYPE_PUSH_NOTE);
            }

            @Override
            public void onError(Throwable e) {
                getView().onErrorLoadingList(e);
            }
        });
    }
}
