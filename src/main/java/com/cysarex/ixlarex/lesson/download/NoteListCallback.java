package com.cysarex.ixlarex.lesson.download;

import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.ixlarex.lesson.contract.GiveMoneyContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;

/**
 * Delivers a note page from getNoteList. Failures go to onErrorLoadingList, as comment list
 * failures do.
 */
class NoteListCallback implements BaseCallback<LessonNoteListInfo> {
    final LessonDownloadPresenter presenter;

    NoteListCallback(LessonDownloadPresenter presenter1) {
        this.presenter = presenter1;
    }

    @Override
    public void onSuccess(LessonNoteListInfo info) {
        ((GiveMoneyContract.GiveMoneyView) this.presenter.getView()).onNoteListLoaded(info);
    }

    @Override
    public void onError(Throwable e) {
        ((GiveMoneyContract.GiveMoneyView) this.presenter.getView()).onErrorLoadingList(e);
    }
}
