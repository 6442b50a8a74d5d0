package com.cysarex.ixlarex.lesson.contract;

import com.cysarex.ixlarex.info.GiveMoenyListInfo;
import com.cysarex.ixlarex.info.LessonCommentInfo;
import com.cysarex.ixlarex.info.LessonCompeleteInfo;
import com.cysarex.ixlarex.info.LessonInfo;
import com.cysarex.ixlarex.info.LessonNoteListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * Groups the three roles of the lesson screen: data calls taking callbacks, the view receiving
 * results, and presenter entry points.
 */
public interface GiveMoneyContract {
    /**
     * Each call reports its result asynchronously through the supplied callback rather than a
     * return value.
     */
    interface LessonApi {
        void loadGiveMoneyList(BaseCallback<GiveMoenyListInfo> callback);

        void loadComments(int page, int pagesize, BaseCallback<LessonCommentInfo> callback);

        void loadCompletion(String lessonId, BaseCallback<LessonCompeleteInfo> callback);

        void applyVideoAccess(int aid, int type, BaseCallback<BaseResultInfo> callback);

        void loadLesson(int bwvideoId, int app_ab, BaseCallback<LessonInfo> callback);

        void giveMoney(int aid, int type, String appkey, double money, BaseCallback<BaseResultInfo> callback);

        void updateCollect(int aid, boolean appkey, String collect, BaseCallback<BaseResultInfo> callback);

        void getNoteList(int id, int page, BaseCallback<LessonNoteListInfo> callback);

        void pay(double money, String payType, String password, BaseCallback<BaseResultInfo> callback);
    }

    /**
     * Operations returning only a BaseResultInfo all arrive in onSucceed; the code argument is
     * what tells them apart.
     */
    public interface GiveMoneyView extends BaseView {
        void onGiveMoneyLoaded(GiveMoenyListInfo giveMoneyList);

        void onCommentsLoaded(LessonCommentInfo lessonComments);

        void onLessonLoaded(LessonInfo lesson);

        void onSucceed(BaseResultInfo result, int code);

        void onNoteListLoaded(LessonNoteListInfo mLessonNoteListInfo);

    }

    /**
     * Presenter calls take no callback; their results reach GiveMoneyView.
     */
    interface LessonPresenterContract {
        void loadGiveMoneyList();

        void loadComments(int page, int pagesize);

        void loadCompletion(String times);

        void applyVideoAccess(int aid, int app_ab);

        void loadLesson(int bwvideoId, int type);

        void updateCollect(int bwlive_id, boolean isChecked, String app_ab);

        void giveMoney(int bwlive_id, int videoId, String type, double money);

        void getNoteList(int page, int pagesize);

        void pay(double money, String type, String password);


    }
}
