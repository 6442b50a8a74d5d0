/*
 * Declares the three roles of a logistics lookup: the presenter takes a tracking number, the model
 * fetches a LogisteInfo asynchronously, and the view displays the result.
 */
package com.cysarex.ixlarex.logistics.contract;

import com.cysarex.ixlarex.info.LogisteInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface LogisticsContract {

    interface LogisticsModel{
        void queryLogistics(String number,BaseCallback<LogisteInfo> callback);
    }

    interface LogisticsView extends BaseView{
        void showLogistics(LogisteInfo info);
    }

    interface LogisticsPresenter{
        void query(String number);
    }
}
