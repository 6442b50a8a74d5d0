/*
 * Declares the door-ticket contract: the Presenter turns a UI request into a Model call, the Model
 * fetches the list, detail or share result over HTTP, and a callback hands it to View2. Each Model
 * method reports through a BaseCallback, so results arrive asynchronously.
 */
package com.cysarex.ixlarex.main.mine.doorticket.contract;

import com.cysarex.ixlarex.info.DoorTickListInfo;
import com.cysarex.ixlarex.info.TicketDetailInfo;
import com.cysarex.ixlarex.info.TicketShareInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

/**
 * description: 门票model/presenter/view
 */
public interface DoorTicketContract {

    interface Model {
        void getTicketList(int type, int isShare, BaseCallback<DoorTickListInfo> callback);

        void getTicketDetail(int ticketId, BaseCallback<TicketDetailInfo> callback);

        void getTicketShare(String ticketCode, boolean shareSuccess, BaseCallback<TicketShareInfo> callback);
    }

    interface View2 extends BaseView {
        /**
         * TicketPresenter fills the second argument with the isShare value it was given, not with
         * the page number.
         */
        void showTicketList(DoorTickListInfo result, int type);

        void showTicketDetail(TicketDetailInfo result);

        void showTicketShare(TicketShareInfo result);
    }

    interface Presenter {
        void loadTicketList(int type, int isShare);

        void loadTicketDetail(int ticketId);

        void loadTicketShare(String ticketCode, boolean shareSuccess);
    }
}
