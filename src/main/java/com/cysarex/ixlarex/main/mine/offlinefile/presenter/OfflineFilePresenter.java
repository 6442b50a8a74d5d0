/*
 * Connects the offline list view to OfflineFileModel, using getModel and getView inherited from
 * BasePresenter.
 */
package com.cysarex.ixlarex.main.mine.offlinefile.presenter;

import com.cysarex.ixlarex.main.mine.offlinefile.contract.OfflineFileContract;
import com.cysarex.ixlarex.main.mine.offlinefile.model.OfflineFileModel;
import com.cysarex.libcommon.mvp.BasePresenter;

public class OfflineFilePresenter extends BasePresenter<OfflineFileModel, OfflineFileContract.OfflineFileView> implements OfflineFileContract.Presenter {

    public OfflineFilePresenter(OfflineFileContract.OfflineFileView view) {
        super(view);
    }

    @Override
    public void loadDownloadList(int vid) {
        // Each call makes a new DownloadListCallback bound to this presenter, and the list reaches
        // the view through it before this method returns, since the model answers synchronously.
        getModel().fetchDownloadList(vid, new DownloadListCallback(this));
    }
}
