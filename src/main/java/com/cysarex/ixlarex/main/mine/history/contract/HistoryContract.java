/*
 * Groups the MVP interfaces of the history screen. The presenter takes load and delete requests,
 * the model runs them and reports through a BaseCallback, and the view receives the parsed list or
 * the delete result.
 */
package com.cysarex.ixlarex.main.mine.history.contract;

import com.cysarex.ixlarex.info.HistoryListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseResultInfo;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * 交互接口
 */

public interface HistoryContract {

    interface HistoryPresenter{
        /**
         * page and showStudyProgress go on to the model, which turns the type and flag into the
         * request's type parameter.
         */
        void loadRecords(int recrodType, boolean showStudyProgress, int page);
        void deleteRecords(String ids, boolean deleteAll);
    }

    interface HistoryModel{
        void loadRecords(int recrodType, boolean showStudyProgress, int page, BaseCallback<HistoryListInfo> callback);
        void deleteRecords(String ids, boolean deleteAll, BaseCallback<BaseResultInfo> callback);
    }

    interface HistoryView extends BaseView{

        /**
         * recordType comes back with the list so the view can tell which record type the page
         * belongs to.
         */
        void showRecords(HistoryListInfo infos, int recordType);
        void showDeleteResult(BaseResultInfo info);
    }
}
