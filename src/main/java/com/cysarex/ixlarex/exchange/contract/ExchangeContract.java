/*
 * Defines the three roles of this screen. The view receives a home result or a list page, the
 * presenter actions start those loads, and the model calls fetch the data and report back through
 * a BaseCallback.
 */
package com.cysarex.ixlarex.exchange.contract;

import com.cysarex.ixlarex.info.ExchangeHomeInfo;
import com.cysarex.ixlarex.info.ExchangeListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface ExchangeContract {

    interface ExchangeView extends BaseView {

        void showHome(ExchangeHomeInfo info);

        void showList(ExchangeListInfo info);

    }

    interface PresenterActions {

        void loadHome(int tag);

        /**
         * num is the page number, which the model sends as the pageno parameter.
         */
        void loadList(int num);

    }

    interface ExchangeModelApi {

        void requestHome(int tag, BaseCallback<ExchangeHomeInfo> callback);

        void requestList(int num, BaseCallback<ExchangeListInfo> callback);

    }

}
