/*
 * Turns a load request into a repository call on the model from its base class, with a
 * LimitLessonResultCallback that sends the outcome back to this presenter's view.
 */
package com.cysarex.ixlarex.limit.presenter;

import com.cysarex.ixlarex.limit.contract.LimitLessonContract;
import com.cysarex.ixlarex.limit.model.LimitLessonModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class LimitLessonPresenter extends BasePresenter<LimitLessonModel, LimitLessonContract.LimitLessonView> implements LimitLessonContract.LimitPresenter {

    public LimitLessonPresenter(LimitLessonContract.LimitLessonView view) {
        super(view);
    }

    @Override
    public void loadLessons(int page, boolean isGrabbing, int videoType) {
        // All arguments pass through unchanged; a videoType of -1 asks the model for every type.
        getModel().requestLessons(page, isGrabbing, videoType, new LimitLessonResultCallback(this));
    }


}
