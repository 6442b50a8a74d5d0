package com.cysarex.ixlarex.main.mine.collect.contract;

import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseView;

public interface CollectContract {
    interface CollectView extends BaseView{
        /**
         * page is the page that was requested, handed back unchanged so the view can tell a first
         * load from a later one.
         */
        void showCollectList(CollectListInfo info,int page);
    }
    interface CollectPresenter{
        void loadCollectList(int page,int tabId);
    }
    interface CollectModel{
        void getCollectList(int page,int tabId,BaseCallback<CollectListInfo> callback);
    }
}
