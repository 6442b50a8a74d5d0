/*
 * Answers each getCollectList call at once, on the caller's thread, by passing a newly constructed
 * CollectListInfo to onSuccess. tabId and page are ignored, and onError is never called.
 */
package com.cysarex.ixlarex.main.mine.collect.model;

import com.cysarex.ixlarex.info.CollectListInfo;
import com.cysarex.ixlarex.main.mine.collect.contract.CollectContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

public class CollectModelImpl extends BaseModel implements CollectContract.CollectModel {
    @Override
    public void getCollectList(int tabId, int page, BaseCallback<CollectListInfo> callback) {
        callback.onSuccess(new CollectListInfo());
    }
}
