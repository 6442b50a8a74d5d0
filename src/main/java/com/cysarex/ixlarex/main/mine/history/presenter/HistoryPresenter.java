package com.cysarex.ixlarex.main.mine.history.presenter;

import com.cysarex.ixlarex.main.mine.history.contract.HistoryContract;
import com.cysarex.ixlarex.main.mine.history.model.HistoryModelImpl;
import com.cysarex.libcommon.mvp.BasePresenter;

public class HistoryPresenter extends BasePresenter<HistoryModelImpl,
        HistoryContract.HistoryView>
        implements HistoryContract.HistoryPresenter{


    public HistoryPresenter(HistoryContract.HistoryView view) {
        super(view);
    }

    @Override
    public void deleteRecords(String recordId, boolean hasDown) {
        // hasDown is passed to the model unchanged, and the view hears back through
        // showDeleteResult or onError.
        getModel().deleteRecords(recordId,hasDown ,
                new DeleteRecordsCallback(this));
    }

    @Override
    public void loadRecords(int currentPage, boolean isFirstLoad , int type) {
        // currentPage is captured in the callback so the result is shown against the page that was
        // asked for.
        getModel().loadRecords( currentPage,isFirstLoad ,type,new LoadRecordsCallback(this,currentPage));
    }
}
