/*
 * Declares the three roles of the limited-lesson screen: a view that shows a loaded
 * LimitLessonInfo, a presenter that starts a load, and a repository that fetches it and reports
 * through a callback.
 */
package com.cysarex.ixlarex.limit.contract;

import com.cysarex.ixlarex.info.LimitLessonInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface LimitLessonContract {

    interface LimitLessonView extends BaseView {
        void showLessons(LimitLessonInfo info);
    }

    interface LimitPresenter {

        void loadLessons(int page,boolean isGrabbing,int videotype);

    }

    interface LimitLessonRepository {

        void requestLessons(int page, boolean isGrabbing,int videotype,BaseCallback<LimitLessonInfo> callback);

    }

}
