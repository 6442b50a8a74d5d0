/*
 * Reads saved download records for a vid from the local download database and passes them to the
 * callback in the same call, with no background work.
 */
package com.cysarex.ixlarex.main.mine.offlinefile.model;

import ixlarex.siso.com.easefun.util.PolyvDownloadInfo;
import ixlarex.siso.com.easefun.util.PolyvDownloadSQLiteHelper;

import com.cysarex.ixlarex.main.mine.offlinefile.contract.OfflineFileContract;
import com.cysarex.libcommon.httpcallback.BaseCallback;
import com.cysarex.libcommon.mvp.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class OfflineFileModel extends BaseModel implements OfflineFileContract.Model {

    @Override
    public void fetchDownloadList(int vid, BaseCallback<List<PolyvDownloadInfo>> callback) {
        List<PolyvDownloadInfo> list = new ArrayList<>();
        PolyvDownloadSQLiteHelper polyvDownloadSQLiteHelper = PolyvDownloadSQLiteHelper.getInstance(mActivity);
        // Copies every record the helper returns for vid into a fresh list; the helper is taken
        // from mActivity, inherited from BaseModel.
        list.addAll(polyvDownloadSQLiteHelper.getAll(vid));
        // onError is never called here, so a failure in the lookup reaches the caller as an
        // exception.
        callback.onSuccess(list);
    }
}
