/*
 * Groups the view, model and presenter interfaces for the ticket-check screens. Presenter load
 * methods start work, model methods deliver results through BaseCallback, and view show methods
 * receive the parsed info objects. In SelectActionActivity, loadShowDates is answered by
 * showShowDates.
 */
package com.cysarex.ixlarex.main.mine.actioncheck.contract;

import com.cysarex.ixlarex.info.ActionCheckDateInfo;
import com.cysarex.ixlarex.info.ActionCheckRecordListInfo;
import com.cysarex.ixlarex.info.CheckTicketHomeInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;

/**
 * @describe MVP
 */
public interface ActionCheckContract {
    interface ActionCheckView extends BaseView {

        void showShowDates(ActionCheckDateInfo info);

        void showCheckRecords(ActionCheckRecordListInfo info);

        void showTicketHome(CheckTicketHomeInfo info);

        void showStringList(List<String> list);
    }

    interface ActionCheckModel {

        void requestShowDates(int activityId, BaseCallback<ActionCheckDateInfo> callback);

        /**
         * Paged query keyed by activity and show ids plus a text argument.
         */
        void requestCheckRecords(int page,int activityId,int showId,String txt, BaseCallback<ActionCheckRecordListInfo> callback);

        void requestStringList(int activityId, BaseCallback<List<String>> callback);

        void requestTicketHome(int page, BaseCallback<CheckTicketHomeInfo> callback);

    }

    interface ActionCheckPresenter {

        void loadTicketHome(int activityId);

        /**
         * Its parameters follow requestCheckRecords, with numbers in the text position.
         */
        void verifyTicket(int page,int activityId,int showId,String numbers);

        void loadShowDates(int activityId);

        void loadCheckRecords(int page);


    }
}
