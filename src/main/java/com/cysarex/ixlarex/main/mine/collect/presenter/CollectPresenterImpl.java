package com.cysarex.ixlarex.main.mine.collect.presenter;

import com.cysarex.ixlarex.main.mine.collect.contract.CollectContract;
import com.cysarex.ixlarex.main.mine.collect.model.CollectModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class CollectPresenterImpl extends BasePresenter<CollectModelImpl, CollectContract.CollectView> implements CollectContract.CollectPresenter {
    public CollectPresenterImpl(CollectContract.CollectView view) {
        super(view);
    }

    @Override
    public void loadCollectList(int tabId, int page) {
        // page goes only to the model. The callback keeps tabId so the view can place the result.
        getModel().getCollectList(tabId,page,new CollectCallback(this,tabId));
    }
}
