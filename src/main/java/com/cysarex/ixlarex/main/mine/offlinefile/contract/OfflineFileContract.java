/*
 * Declares the three roles of the offline download list: a model that fetches download records for
 * a vid through a callback, a presenter that asks for them, and a view that shows them.
 */
package com.cysarex.ixlarex.main.mine.offlinefile.contract;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;

import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

import java.util.List;

public interface OfflineFileContract {

    interface OfflineFileView extends BaseView {

        void showDownloadList(List<PolyvDownloadInfo> list);

    }

    interface Model {

        /**
         * Results and errors both come back through the callback, not as a return value.
         */
        void fetchDownloadList(int vid, BaseCallback<List<PolyvDownloadInfo>> callback);

    }

    interface Presenter {

        void loadDownloadList(int vid);

    }

}
