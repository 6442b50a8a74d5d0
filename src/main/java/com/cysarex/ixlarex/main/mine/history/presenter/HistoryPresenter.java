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
    public void loadRecords(int recordType, boolean showStudyProgress , int page) {
        // recordType is captured in the callback so the result is shown only by the tab that
        // asked for it.
        getModel().loadRecords( recordType,showStudyProgress ,page,new LoadRecordsCallback(this,recordType));
    }
}
