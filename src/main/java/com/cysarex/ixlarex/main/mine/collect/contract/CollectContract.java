package com.cysarex.ixlarex.main.mine.collect.contract;

import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface CollectContract {
    interface CollectView extends BaseView{
        /**
         * tabId is the tab that was requested, handed back unchanged; the view uses it as the type
         * of the rows it adds.
         */
        void showCollectList(CollectListInfo info,int tabId);
    }
    interface CollectPresenter{
        void loadCollectList(int tabId,int page);
    }
    interface CollectModel{
        void getCollectList(int tabId,int page,BaseCallback<CollectListInfo> callback);
    }
}
