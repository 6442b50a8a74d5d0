/*
 * Declares the MVP roles for the purchased-orders list. The Model fetches one page for a type into
 * a BaseCallback, the Presenter starts a page load, and View2 receives the result.
 */
package com.cysarex.ixlarex.main.mine.bought.contract;

import com.cysarex.ixlarex.info.StudyOrderListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface OrderListContract {

    interface View2 extends BaseView{
        void showOrders(StudyOrderListInfo info);
    }


    interface Presenter{
        void loadPage(int viewtype,int page);

    }

    interface Model{
        void requestOrders(int type, int page, BaseCallback<StudyOrderListInfo> callback);
    }
}
