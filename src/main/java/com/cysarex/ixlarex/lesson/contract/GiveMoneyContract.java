/*
 * Declares the contracts for the lesson screen's data access, view callbacks and presenter as
 * three nested interfaces. LessonApi requests hand their results to a BaseCallback typed to the
 * matching info class. GiveMoneyView receives loaded data, and LessonPresenterContract lists the
 * requests a presenter accepts.
 */
package com.cysarex.ixlarex.lesson.contract;

import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.ixlarex.info.LessonCompeleteInfo;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

public interface GiveMoneyContract {
    /**
     * Every method here returns void and passes its result to the callback given as its last
     * argument.
     */
    interface LessonApi {
        void submitNote(int bwVideoId, boolean isAddNote, String content, BaseCallback<BaseResultInfo> callback);

        void getNoteList(int videoId, int pageIndex, BaseCallback<LessonNoteListInfo> callback);

        void getCommentList(int videoId, int pageIndex, BaseCallback<LessonCommentInfo> callback);

        void collectVideo(int bwVideoId, int type, BaseCallback<BaseResultInfo> callback);

        /**
         * Takes the video id as a String, unlike the int ids used by most other methods here.
         */
        void getCompleteInfo(String videoId, BaseCallback<LessonCompeleteInfo> callback);

        void getGiveMoneyList(BaseCallback<GiveMoenyListInfo> callback);

        /**
         * The argument order differs from getNoteList and getCommentList: the page index comes
         * first and the video id second, so callers must not swap them.
         */
        void getLessonDetail(int pageIndex, int videoId, BaseCallback<LessonInfo> callback);

        void setMoney(double money, String bwVideoId, String payPassword, BaseCallback<BaseResultInfo> callback);

        void saveShopClass(int bwVideoId, int videoType, String payPassword, double money, BaseCallback<BaseResultInfo> callback);
    }

    /**
     * Results that carry only a status come back through onSucceed together with an int code.
     */
    public interface GiveMoneyView extends BaseView {
        void onGiveMoneyListLoaded(GiveMoenyListInfo giveMoneyList);

        void onCommentLoaded(LessonCommentInfo lessonComments);

        void onLessonLoaded(LessonInfo lesson);

        void onSucceed(BaseResultInfo result, int code);

        void onNoteListLoaded(LessonNoteListInfo mLessonNoteListInfo);

    }

    interface LessonPresenterContract {
        void getNoteList(int page, int pagesize);

        void getCommentList(int classId, int pageIndex);

        void getGiveMoneyList();

        void completeLesson(String classId);

        void getLessonInfo(int classId, int userId);

        void updateType(int classId, int type);

        void submitLessonState(int classId, boolean isCompleted, String state);

        void submitReward(double amount, String password, String remark);

        void submitEvaluation(int classId, int shopId, String comment, double score);


    }
}
