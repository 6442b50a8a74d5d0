/*
 * Defines the MVP contract for activity management. The view's actions go to
 * ActionManagePresenter, the presenter makes network calls through ActionManageApi with
 * BaseCallback results, and it pushes results back through ActionManageView.
 */
package com.cysarex.ixlarex.main.mine.actionmanage.contract;

import com.cysarex.ixlarex.info.ActionDetailInfo;
import com.cysarex.ixlarex.info.ActionManageListInfo;
import com.cysarex.ixlarex.info.ApplyActionNeedInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

import java.io.File;
import java.util.Map;

public interface ActionManageContract {

    /**
     * Each call is asynchronous and reports its outcome only through the supplied BaseCallback,
     * not through a return value.
     */
    public interface ActionManageApi {
        void deleteActivity(int activityId, BaseCallback<BaseResultInfo> baseCallback);

        void deleteShow(int showId, BaseCallback<BaseResultInfo> baseCallback);

        void getActionDetail(int activityId, BaseCallback<ActionDetailInfo> baseCallback);

        /**
         * The state filters which activities are listed and pageNum selects the page; the same
         * state is passed back to showActionList.
         */
        void getActionList(int state, int pageNum, BaseCallback<ActionManageListInfo> baseCallback);

        /**
         * imageFile may be null, in which case only the form params are sent to url.
         */
        void uploadActivity(Map<String, String> params, File imageFile, String url, BaseCallback<BaseResultInfo> baseCallback);
    }

    public interface ActionManagePresenter {
        void requestActionDetail(int activityId);

        void requestActionList(int state, int pageNum);

        void requestDeleteActivity(int activityId);

        void requestDeleteShow(int showId);

        void showApplyInfo(ApplyActionNeedInfo applyActionNeedInfo, boolean flag);
    }

    public interface ActionManageView extends BaseView {
        /**
         * The type argument tells the view which operation succeeded, because delete and upload
         * results share BaseResultInfo.
         */
        void onSucceed(BaseResultInfo baseResultInfo, int type);

        void showActionDetail(ActionDetailInfo actionDetailInfo);

        void showActionList(ActionManageListInfo actionManageListInfo, int state);

        void showLoading(boolean show);
    }
}
